/*
 * Shows one chorus, found by the "coro_number" extra of the hosting activity's intent, with its
 * title, number and lyrics at a text size read from and saved to the first Settings record. Two
 * zoom buttons change that size by one step, within 14 to 20, inside a write transaction, and a
 * video card with thumbnail and gradient overlay appears only when online and the chorus is
 * flagged as having a video, opening VideoActivity on click. Both Realms are kept in fields so
 * onDestroyView can close them.
 */
package com.dalnemex.himnariommm.ui.fragment;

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

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.VideoActivity;
import com.dalnemex.himnariommm.conector.ConnectionDetector;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.domain.Settings;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

/**
 * Fragment para formatear la información de un coro
 */
public class DescriptionCoroFragment extends Fragment {

    private Realm realm;
    private Realm settingsDB;
    /**
     * Lyrics view, kept as a field so both zoom listeners can resize it.
     */
    TextView letra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
        View root = inflater.inflate(R.layout.fragment_description_coro, container, false);

        realm = MyApplication.getCoroDB();
        // Read from the activity's intent, not fragment arguments, so the activity must carry this
        // extra; if no chorus matches, findFirst returns null and the getters below throw.
        String coroId = getActivity().getIntent().getStringExtra("coro_number");

        final Coro coro = realm.where(Coro.class).
                equalTo("number_coro", coroId).findFirst();

        TextView title_app_name    = (TextView) root.findViewById(R.id.title_app_name);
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
        // Assumes a Settings row exists; the first one found is read here and written by the zoom
        // buttons.
        final Settings settings = settingsDB.where(Settings.class).findFirst();

        int size = settings.getSizeText();
        // Applied as density-independent pixels, so a stored 16 becomes 16dp.
        letra.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);

        ImageView zoomIn    = (ImageView) root.findViewById(R.id.button_zoom_in);
        ImageView zoomOut   = (ImageView) root.findViewById(R.id.button_zoom_out);
        zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Realm rejects changes to a managed object outside a write transaction, so the
                // read, change and write all sit between begin and commit.
                settingsDB.beginTransaction();
                int size = settings.getSizeText();

                // Raises only below 20: 19 becomes 20, 20 stays 20, and a stored value above 20 is
                // left as it is.
                if(size < 20){
                    size++;
                }
                settings.setSizeText(size);
                letra.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);

                settingsDB.commitTransaction();
            }
        });

        zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settingsDB.beginTransaction();
                // Re-reads the first Settings row inside the transaction instead of the captured
                // one; it is the same row while it stays first.
                Settings settings = settingsDB.where(Settings.class).findFirst();
                int size = settings.getSizeText();

                // Lowers only above 14: 15 becomes 14 and 14 stays 14.
                if(size > 14){
                    size--;
                }
                settings.setSizeText(size);
                letra.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
                settingsDB.commitTransaction();
            }
        });

        CardView card_video = (CardView) root.findViewById(R.id.card_video);
        // Connectivity is checked once, while the view is built, so going online or offline later
        // does not change whether the card shows.
        if(new ConnectionDetector(this.getContext()).isConnectingToInternet() && coro.isComprobar_video()){
            //si esta conectado a internet y el coro tiene video
            card_video.setVisibility(View.VISIBLE);
            FrameLayout youtubeashape = (FrameLayout) root.findViewById(R.id.square_shape);
            final ImageView thumb = (ImageView) root.findViewById(R.id.image_thumb);
            // Thumbnail address built by putting the stored video id into YouTube's image path.
            final String url = "http://img.youtube.com/vi/" + coro.getUrl_video() + "/mqdefault.jpg";
            //cargamos la imagen de preview con Picasso
            Picasso.with(getActivity()).load(url).
                    placeholder(R.drawable.video_placeholder).into(thumb);
            // Diagonal overlay from primary to accent color with alpha 80 and 100 out of 255,
            // roughly 31% and 39% opaque.
            GradientDrawable gd2 = new GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    new int[] {
                            ColorUtils.setAlphaComponent(ThemeConector.
                                    getPrimaryColor(root.getContext()), 80),
                            ColorUtils.setAlphaComponent(ThemeConector.
                                            getAccentColor(root.getContext()), 100)
                    });

            youtubeashape.setBackgroundDrawable(gd2);
            //definimos la acción al dar click
            card_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(),VideoActivity.class);
                    // The video id is read from the captured chorus at click time, which is why
                    // coro is declared final.
                    intent.putExtra("video_code", coro.getUrl_video());
                    startActivity(intent);
                }
            });

        }else{
            // Hidden when offline or when the chorus has no video, so no thumbnail is requested.
            card_video.setVisibility(View.GONE);
        }
        TextView text_cr = (TextView) root.findViewById(R.id.copyright);
        ThemeConector.setFontRegular(text_cr);


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realms obtained in onCreateView, matching the view's lifetime.
        realm.close();
        settingsDB.close();
    }
}
