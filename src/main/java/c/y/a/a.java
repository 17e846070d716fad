/*
 * Declares an abstract base whose subclasses act on a ViewGroup container, positions and item
 * objects, report a count, match a View to an object and restore from a Parcelable; c() defaults
 * to 1 and b() to -1.
 */
package c.y.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a {
  
  /**
   * Final, so one observable lasts for the whole life of each instance.
   */
  public final DataSetObservable a = new DataSetObservable();
  
  abstract public void a(ViewGroup container);
  
  abstract public void a(ViewGroup container, int position, Object object);
  
  abstract public void b(ViewGroup container, int position, Object object);
  
  abstract public void b(ViewGroup container);
  
  abstract public int a();
  
  abstract public boolean a(View view, Object object);
  
  abstract public void a(Parcelable state, ClassLoader classLoader);
  
  public float c() {
    return (float) 1;
  }
  
  public int b() {
    return -1;
  }
  
  public void a(DataSetObserver observer) {
    synchronized (this) {
      // The observer is not registered; only the lock is taken.
    }
  }
}
