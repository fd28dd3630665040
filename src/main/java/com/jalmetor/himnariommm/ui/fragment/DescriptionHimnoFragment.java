/*
 * Shows the details of one hymn, chosen by the "himno_number" extra of the activity's intent:
 * title, number, writer, composer, a video area and a Bible text box. The video area depends on
 * two facts, whether the connection check passes and whether the hymn's attributes mark it as
 * having music. Connected with music shows the playable video card; music without a connection
 * shows the card_not_only notice instead; no music hides both cards. The Bible box is hidden when
 * the hymn has no inspiration text, and the hymn Realm fetched here is closed in onDestroyView.
 */
package com.jalmetor.himnariommm.ui.fragment;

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

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.VideoActivity;
import com.dalnemex.himnariommm.conector.ConnectionDetector;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

public class DescriptionHimnoFragment extends Fragment {

    private Realm realm;

    public DescriptionHimnoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);

        View root = inflater.inflate(R.layout.fragment_description_himno, container, false);
        realm = MyApplication.getHimnoDB();
        String himnoId = getActivity().getIntent().getStringExtra("himno_number");

        // Matches number_himno against the string extra; the first match supplies every field
        // shown below.
        final Himno himno = realm.where(Himno.class).equalTo("number_himno", himnoId).findFirst();

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        TextView number = (TextView) root.findViewById(R.id.number);
        TextView writer = (TextView) root.findViewById(R.id.writer_title);
        TextView composer = (TextView) root.findViewById(R.id.composer_title);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        ThemeConector.setFontRegular(writer);
        ThemeConector.setFontRegular(composer);

        // The subtitle views are looked up and styled inline because nothing else refers to them.
        ThemeConector.setFontBlack((TextView) root.findViewById(R.id.writer_subtitle));
        ThemeConector.setFontBlack((TextView) root.findViewById(R.id.composer_subtitle));

        title_app_name.setText(himno.getName_himno());

        number.setText(himno.getNumber_himno());
        writer.setText(himno.getWriter());
        composer.setText(himno.getCompositor());

        CardView card_video = (CardView) root.findViewById(R.id.card_video);
        CardView card_not_only = (CardView) root.findViewById(R.id.card_not_only);

        ConnectionDetector isConnected = new ConnectionDetector(getContext());
        // The music flag is read from the hymn's attribute object, not from Himno itself.
        if (isConnected.isConnectingToInternet() && himno.getAttrib().isMusic()) {
            card_video.setVisibility(View.VISIBLE);
            // The notice card is hidden in this branch so that only one of the two cards is
            // visible.
            card_not_only.setVisibility(View.GONE);
            FrameLayout youtubeashape = (FrameLayout) root.findViewById(R.id.square_shape);
            ImageView thumb = (ImageView) root.findViewById(R.id.image_thumb);
            // The thumbnail address is built from the stored video code; Picasso shows the
            // placeholder until the image has loaded.
            String url = "http://img.youtube.com/vi/"+ himno.getUrl_video() +"/mqdefault.jpg";
            Picasso
                    .with(getActivity())
                    .load(url)
                    .placeholder(R.drawable.video_placeholder)
                    .into(thumb);
            // Gradient from the primary color at alpha 80 to the accent color at alpha 100 (out of
            // 255), top-left to bottom-right, laid over the thumbnail.
            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[] {ColorUtils.setAlphaComponent(ThemeConector.getPrimaryColor(root.getContext()) ,80), ColorUtils.setAlphaComponent(ThemeConector.getAccentColor(root.getContext()),  100)});
            youtubeashape.setBackgroundDrawable(gd2);
            card_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), VideoActivity.class);
                    intent.putExtra("video_code", himno.getUrl_video());
                    startActivity(intent);
                }
            });
        } else {
            card_video.setVisibility(View.GONE);
            // The video card is hidden on this path; reaching it with music set means the
            // connection check failed, so the notice is shown. Example: an offline hymn with music
            // shows the notice, while a hymn without music, online or not, shows neither card.
            if (himno.getAttrib().isMusic()) {
                card_not_only.setVisibility(View.VISIBLE);
                ThemeConector.setFontBlack((TextView) root.findViewById(R.id.card_not_only_text));
            } else {
                card_not_only.setVisibility(View.GONE);
            }
        }

        TextView biblia_texto = (TextView) root.findViewById(R.id.biblia_texto);
        TextView biblia_verso = (TextView) root.findViewById(R.id.biblia_verso);
        TextView biblia_texto_title = (TextView) root.findViewById(R.id.biblia_texto_title);

        ThemeConector.setFontRegular(biblia_texto);
        ThemeConector.setFontBlack(biblia_verso);
        ThemeConector.setFontBlack(biblia_texto_title);

        // Both texts are set before the visibility check; a null inspiration hides the whole box,
        // including biblia_texto, even when the Bible text itself has a value.
        biblia_texto.setText(himno.getTexto_biblico());
        biblia_verso.setText(himno.getInspiracion());

        // Only null hides the box; an empty inspiration string keeps it visible.
        if (himno.getInspiracion() == null) {
            LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.biblia_texto_box);
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.biblia_texto_box);
            linearLayout.setVisibility(View.VISIBLE);
        }

        TextView copyright = (TextView) root.findViewById(R.id.copyright);
        ThemeConector.setFontRegular(copyright);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hymn Realm is the only Realm this fragment fetches, so it is the only one closed.
        realm.close();
    }

}
