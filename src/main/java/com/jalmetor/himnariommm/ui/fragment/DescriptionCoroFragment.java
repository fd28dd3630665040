/*
 * Shows one coro, looked up by matching number_coro against the "coro_number" extra of the
 * activity's intent, and fills its title, number and lyrics. The lyrics size comes from the first
 * Settings record; two zoom buttons change that stored size inside Realm write transactions and
 * apply it to the lyrics at once, so the stored value is what other screens reading Settings will
 * see. A video card with a YouTube thumbnail appears only when the connection check passes and the
 * coro is flagged as having a video, and tapping it starts VideoActivity with the video code. Both
 * Realms fetched here are closed in onDestroyView.
 */
package com.jalmetor.himnariommm.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.VideoActivity;
import com.dalnemex.himnariommm.conector.ConnectionDetector;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.jalmetor.himnariommm.domain.Settings;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

public class DescriptionCoroFragment extends Fragment {

    private Realm realm;

    /**
     * Kept as a field so the zoom click handlers can resize the lyrics after onCreateView has
     * returned.
     */
    TextView letra;
    private Realm settingsDB;

    public DescriptionCoroFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);

        View root = inflater.inflate(R.layout.fragment_description_coro, container, false);
        realm = MyApplication.getCoroDB();
        // The coro number comes from the hosting activity's intent, not from fragment arguments,
        // and findFirst takes the first record whose number matches.
        String coroId = getActivity().getIntent().getStringExtra("coro_number");

        final Coro coro = realm.where(Coro.class).equalTo("number_coro", coroId).findFirst();

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        TextView number = (TextView) root.findViewById(R.id.number);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        title_app_name.setText(coro.getName_coro());
        number.setText(coro.getNumber_coro());

        letra = (TextView) root.findViewById(R.id.letter);
        letra.setText(coro.getLetter_coro());

        ThemeConector.setFontRobotoLight(letra);

        settingsDB = MyApplication.getSettingsDB();
        // Only the first Settings record is read; its text size is applied in dip units.
        final Settings settings = settingsDB.where(Settings.class).findFirst();

        int size = settings.getSizeText();
        letra.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

        ImageView zoomIn = (ImageView) root.findViewById(R.id.button_zoom_in);
        ImageView zoomOut = (ImageView) root.findViewById(R.id.button_zoom_out);

        zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Realm accepts changes to a managed object only inside a write transaction, so
                // the setter sits between begin and commit.
                settingsDB.beginTransaction();

                int size = settings.getSizeText();
                // Zoom in adds 1 only below 20: 19 becomes 20 and 20 stays 20. The value is
                // written back even when it has not changed.
                if (size < 20) {
                    size += 1;
                }
                settings.setSizeText(size);
                letra.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                settingsDB.commitTransaction();
            }
        });

        zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike zoom in, this handler queries the Settings record again inside the
                // transaction instead of using the captured one; both resolve to the first record.
                settingsDB.beginTransaction();

                final Settings settings = settingsDB.where(Settings.class).findFirst();
                int size = settings.getSizeText();
                // Zoom out subtracts 1 only above 14: 15 becomes 14 and 14 stays 14, so a size
                // that starts between 14 and 20 stays within that range under both buttons.
                if (size > 14) {
                    size -= 1;
                }
                settings.setSizeText(size);
                letra.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                settingsDB.commitTransaction();
            }
        });

        CardView card_video = (CardView) root.findViewById(R.id.card_video);

        ConnectionDetector isConnected = new ConnectionDetector(getContext());
        // Both conditions must hold. When offline, or when the coro has no video flag, the card is
        // set to GONE and gets no click handler.
        if (isConnected.isConnectingToInternet() && coro.isComprobar_video()) {
            card_video.setVisibility(View.VISIBLE);
            FrameLayout youtubeashape = (FrameLayout) root.findViewById(R.id.square_shape);
            ImageView thumb = (ImageView) root.findViewById(R.id.image_thumb);
            // The thumbnail address is built from the stored video code; Picasso shows the
            // placeholder drawable until the image has loaded.
            String url = "http://img.youtube.com/vi/"+ coro.getUrl_video() +"/mqdefault.jpg";
            Picasso
                    .with(getActivity())
                    .load(url)
                    .placeholder(R.drawable.video_placeholder)
                    .into(thumb);
            // The overlay gradient runs from top-left to bottom-right, from the primary color at
            // alpha 80 to the accent color at alpha 100 (out of 255), so the thumbnail stays
            // visible beneath it.
            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[] {ColorUtils.setAlphaComponent(ThemeConector.getPrimaryColor(root.getContext()) ,80), ColorUtils.setAlphaComponent(ThemeConector.getAccentColor(root.getContext()),  100)});
            youtubeashape.setBackgroundDrawable(gd2);
            card_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), VideoActivity.class);
                    // The same video code that built the thumbnail address is passed on as
                    // "video_code".
                    intent.putExtra("video_code", coro.getUrl_video());
                    startActivity(intent);
                }
            });
        } else {
            card_video.setVisibility(View.GONE);
        }

        TextView copyright = (TextView) root.findViewById(R.id.copyright);
        ThemeConector.setFontRegular(copyright);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The coro Realm and the settings Realm that the zoom handlers write through.
        realm.close();
        settingsDB.close();
    }
}
