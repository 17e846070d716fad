/*
 * Binds StyleItem text into numbered rows and routes each row's buttons to an ActionListener,
 * putting an interstitial ad in front of copy and WhatsApp. The first entry of
 * Main_Application.adConfigs picks the network. With "admob" the tap shows AdPreloaderD's ad and
 * its close callback runs the action. With "fb" the adapter's own InterstitialAd shows and
 * AdapterAdListener runs the action on dismissal. pendingPosition, admobAction and fbAction carry
 * the tapped row and the action from the tap to that callback. With no ad ready, or with adConfigs
 * null or empty, the action runs at once.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideria.style.whatsapp.R;
import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;
import com.facebook.ads.InterstitialAd;

import app.adloader.AdPreloaderD;
import app.model.StyleItem;

import java.util.ArrayList;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StyleItem> items;
    /**
     * Receives every row action. Each call site checks it for null, so while it is unset a tap is
     * simply dropped.
     */
    public ActionListener listener;
    /**
     * 0, 1 or 2 selects the row layout used by onCreateViewHolder().
     */
    public int viewType = 0;
    /**
     * Stays null until the first onCreateViewHolder under an "fb" config; the tap handlers check
     * for that null. Each later holder creation replaces it with a new InterstitialAd that is
     * already loading.
     */
    public InterstitialAd interstitialAd;
    /**
     * admobAction and fbAction hold the action to run when that network's ad closes: 1 means copy,
     * 2 means WhatsApp. admobAction holds an action only while its ad shows: a tap that runs at once
     * and the close both clear it, so another list's ad never reruns it.
     */
    public int admobAction;
    public int fbAction;
    // Item whose copy/WhatsApp action waits for the interstitial to close.
    public int pendingPosition;

    /**
     * items starts as an empty list. viewType applies to every row that is not a placeholder.
     */
    public StyleAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
        this.items = new ArrayList<>();
    }

    // Placeholder items use their own view type 3.
    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position).isPlaceholder)
            return 3;
        return this.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // This runs on every view holder creation, not once. With "admob" it passes a fresh close
        // callback to AdPreloaderD.adView.a(...). With "fb" it builds and loads a new
        // InterstitialAd.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
            if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                AdPreloaderD.adView.a(new d.c.b.a.k.a() {
                    @Override
                    public void onAdClosed() {
                        // This matches only when a tap stored an action, which happens only if
                        // adView.a() was true at the tap. The action uses pendingPosition, and
                        // loadAdRequest then asks AdPreloaderD for the next ad.
                        if (admobAction == 1) {
                            admobAction = 0;
                            if (listener != null)
                                listener.onCopy(pendingPosition);
                            AdPreloaderD.loadAdRequest();
                        }
                        if (admobAction == 2) {
                            admobAction = 0;
                            if (listener != null)
                                listener.onWhatsApp(pendingPosition);
                            AdPreloaderD.loadAdRequest();
                        }
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
            } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                interstitialAd = new InterstitialAd(context, Main_Application.adConfigs.get(0).fbInter3);
                // Any exception from setAdListener or loadAd is dropped. Taps still work, because
                // they call show() only when isAdLoaded() is true and otherwise run the action
                // directly.
                try {
                    interstitialAd.setAdListener(new AdapterAdListener(this));
                    interstitialAd.loadAd();
                } catch (Exception e) {

                }
            }
        }

        View view;

        // Only types 0, 1 and 2 get a layout. Any other type, placeholder type 3 included, gets an
        // empty view.
        if (viewType == 1)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decoration, parent, false);
        else if (viewType == 0)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_styler, parent, false);
        else if (viewType == 2)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artpics, parent, false);
        else
            view = new View(parent.getContext());

        // For placeholder type 3 the holder wraps a bare View, so every findViewById returns null.
        // onBindViewHolder returns for that type before touching those fields.
        return new StyleHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StyleItem item = items.get(position);

        // Placeholder rows have nothing to bind.
        if (getItemViewType(position) == 3) {
            return;
        }

        StyleHolder styleHolder = (StyleHolder) holder;

        // Rows are numbered from 1: position 0 shows "1" and position 9 shows "10".
        styleHolder.numberText.setText("" + (position + 1));
        styleHolder.contentText.setText(item.text);

        // Each listener keeps the position captured at bind time until the row is bound again.
        styleHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(position);
            }
        });

        styleHolder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Stored before any branch, so a close callback that fires later acts on this row.
                pendingPosition = position;
                // When configs exist but checkAd is neither "admob" nor "fb", neither branch runs
                // and the tap does nothing. The direct fallback applies only when adConfigs is
                // null or empty.
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                        // Example: if adView.a() is true, admobAction becomes 1 and the ad shows,
                        // so the copy waits for onAdClosed. If it is false, admobAction stays 0
                        // and onCopy runs now.
                        admobAction = AdPreloaderD.adView.a() ? 1 : 0;
                        if (AdPreloaderD.adView.a())
                            AdPreloaderD.adView.a.show();
                        else if (listener != null)
                            listener.onCopy(position);
                    } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                        // Set even when no ad shows and the copy runs now; the next tap overwrites
                        // it before any dismissal can read it.
                        fbAction = 1;
                        if (interstitialAd != null && interstitialAd.isAdLoaded())
                            interstitialAd.show();
                        else if (listener != null)
                            listener.onCopy(position);
                    }
                } else if (listener != null)
                    listener.onCopy(position);
            }
        });

        // Share never waits for an ad.
        styleHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onShare(position);
            }
        });

        styleHolder.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as copy, with action 2, so the close callbacks call onWhatsApp instead
                // of onCopy.
                pendingPosition = position;
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                        admobAction = AdPreloaderD.adView.a() ? 2 : 0;
                        if (AdPreloaderD.adView.a())
                            AdPreloaderD.adView.a.show();
                        else if (listener != null)
                            listener.onWhatsApp(position);
                    } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                        fbAction = 2;
                        if (interstitialAd != null && interstitialAd.isAdLoaded())
                            interstitialAd.show();
                        else if (listener != null)
                            listener.onWhatsApp(position);
                    }
                } else if (listener != null)
                    listener.onWhatsApp(position);
            }
        });


    }

    /**
     * onCopy and onWhatsApp may arrive after the tap, from an ad close callback, and then carry
     * pendingPosition. onShare and onItemClick always come straight from the tap.
     */
    public interface ActionListener {
        void onShare(int position);

        void onWhatsApp(int position);

        void onCopy(int position);

        void onItemClick(int position);
    }

    /**
     * itemLayout is the whole row view, and tapping it reports onItemClick. The other fields are
     * looked up by id and are null when the layout lacks that id.
     */
    public static class StyleHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView contentText;
        public ImageButton copyButton;
        public ImageButton whatsappButton;
        public ImageButton shareButton;
        public View itemLayout;

        public StyleHolder(View itemView) {
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.txt_number);
            contentText = (TextView) itemView.findViewById(R.id.txt_content);
            copyButton = (ImageButton) itemView.findViewById(R.id.btn_copy);
            whatsappButton = (ImageButton) itemView.findViewById(R.id.btn_whats);
            shareButton = (ImageButton) itemView.findViewById(R.id.btn_share);

            itemLayout = itemView;
        }
    }
}
