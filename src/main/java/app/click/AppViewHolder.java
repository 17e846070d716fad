/*
 * Holds one app row's views, looked up once per holder: icon from appicon, name from appname and
 * rate from random_rate. Each field is null if the inflated layout lacks that id.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideria.style.whatsapp.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name, rate;
    public AppViewHolder(View itemView) {
        super(itemView);
        icon=(ImageView)itemView.findViewById(R.id.appicon);
        name=(TextView)itemView.findViewById(R.id.appname);
        rate=(TextView)itemView.findViewById(R.id.random_rate);
    }
}
