/*
 * Shows the details of one hymn, found by the "himno_number" extra of the hosting activity's
 * intent: title, number, writer, composer, and a Bible text with its inspiration reference. One
 * check of connectivity together with the hymn's music flag chooses among three states: the video
 * card shown, card_not_only shown in its place, or both hidden. The Realm taken in onCreateView is
 * kept in a field and closed in onDestroyView.
 */
package com.dalnemex.himnariommm.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.VideoActivity;
import com.dalnemex.himnariommm.conector.ConnectionDetector;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

/**
 * Fragment para formatear la información de un himno
 */
public class DescriptionHimnoFragment extends Fragment {

    /**
     * Kept as a field only so onDestroyView can close it.
     */
    private Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
        View root = inflater.inflate(R.layout.fragment_description_himno, container, false);

        realm = MyApplication.getHimnoDB();

        // Taken from the activity's intent rather than fragment arguments; a number with no match
        // leaves himno null and the getters below throw.
        String himnoId = getActivity().getIntent().getStringExtra("himno_number");

        final Himno himno = realm.where(Himno.class).
                equalTo("number_himno", himnoId).findFirst();

        TextView title_app_name    = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        TextView number = (TextView) root.findViewById(R.id.number);
        TextView writer = (TextView) root.findViewById(R.id.writer_title);
        TextView composer = (TextView) root.findViewById(R.id.composer_title);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        ThemeConector.setFontRegular(writer);
        ThemeConector.setFontRegular(composer);

        // The subtitle views are looked up only to set their font; their text comes from the
        // layout.
        ThemeConector.setFontBlack((TextView) root.findViewById(R.id.writer_subtitle));
        ThemeConector.setFontBlack((TextView) root.findViewById(R.id.composer_subtitle));

        title_app_name.setText(himno.getName_himno());
        number.setText(himno.getNumber_himno());

        writer.setText(himno.getWriter());
        composer.setText(himno.getCompositor());

        CardView card_video = (CardView) root.findViewById(R.id.card_video);
        CardView card_not_only = (CardView) root.findViewById(R.id.card_not_only);

        // Three outcomes: online with music shows the video card and hides card_not_only; offline
        // with music shows card_not_only; no music hides both. The connection check runs once,
        // while the view is built.
        if(new ConnectionDetector(this.getContext()).isConnectingToInternet() && himno.getAttrib().isMusic()){
            //si esta conectado a internet y el himno tiene musica
            card_video.setVisibility(View.VISIBLE);
            card_not_only.setVisibility(View.GONE);
            FrameLayout youtubeashape = (FrameLayout) root.findViewById(R.id.square_shape);
            final ImageView thumb = (ImageView) root.findViewById(R.id.image_thumb);
            final String url = "http://img.youtube.com/vi/" + himno.getUrl_video() + "/mqdefault.jpg";
            //cargamos la imagen de preview con Picasso
            Picasso.with(getActivity()).load(url).
                    placeholder(R.drawable.video_placeholder).into(thumb);
            // Diagonal overlay from primary to accent color with alpha 80 and 100 out of 255, so
            // both stay partly transparent.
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
                    // The video id is read from the captured hymn when clicked, which is why himno
                    // is final.
                    intent.putExtra("video_code", himno.getUrl_video());
                    startActivity(intent);
                }
            });

        }else{
            card_video.setVisibility(View.GONE);

            // Reached when offline or without music; only the offline case with music shows
            // card_not_only, and its text gets its font only in that case.
            if (himno.getAttrib().isMusic()){
                card_not_only.setVisibility(View.VISIBLE);
                ThemeConector.setFontBlack((TextView)root.findViewById(R.id.card_not_only_text));
            }else{
                card_not_only.setVisibility(View.GONE);
            }
        }

        TextView biblia_texto = (TextView) root.findViewById(R.id.biblia_texto);
        TextView biblia_verso = (TextView) root.findViewById(R.id.biblia_verso);
        TextView biblia_texto_title = (TextView) root.findViewById(R.id.biblia_texto_title);

        ThemeConector.setFontRegular(biblia_texto);
        ThemeConector.setFontBlack(biblia_verso);
        ThemeConector.setFontBlack(biblia_texto_title);

        biblia_texto.setText(himno.getTexto_biblico());
        // Both texts are set before the check below; a TextView given null shows empty text.
        biblia_verso.setText(himno.getInspiracion());

        // Visibility rests only on the inspiration field, so a hymn with a null Bible text but a
        // non-null inspiration still shows the box; VISIBLE is set explicitly in the other branch.
        if(himno.getInspiracion() == null){
            LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.biblia_texto_box);
            linearLayout.setVisibility(View.GONE);
        }else{
            LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.biblia_texto_box);
            linearLayout.setVisibility(View.VISIBLE);
        }

        TextView text_cr = (TextView) root.findViewById(R.id.copyright);
        ThemeConector.setFontRegular(text_cr);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }
}
