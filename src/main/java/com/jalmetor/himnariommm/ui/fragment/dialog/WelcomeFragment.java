/*
 * Shows the first welcome page inside a ViewPager, styling its texts and backgrounds and moving
 * the pager to the next page when the next button is tapped. The target page comes from the
 * pager's current item rather than the item field, so it follows whichever page is showing.
 */
package com.jalmetor.himnariommm.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.GradientHelper;
import com.jalmetor.himnariommm.conector.ThemeConector;

@SuppressLint("ValidFragment")
public class WelcomeFragment extends Fragment {
    /**
     * Key under which newInstance stores its message in the arguments Bundle.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    int item;
    public ViewPager viewPager;

    /**
     * The ViewPager is held in a field; onCreateView sets it again from the page's container, as a
     * fragment that the system recreates gets no ViewPager here.
     */
    public static final WelcomeFragment newInstance(String message, int item, ViewPager vp) {
        WelcomeFragment f = new WelcomeFragment();
        Bundle bdl = new Bundle(item);
        f.item = item;
        f.viewPager = vp;
        bdl.putString(EXTRA_MESSAGE, message);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);
        View root = inflater.inflate(R.layout.dialog_fragment_welcome, container, false);
        // The page sits in the pager, which a fragment that the system recreated has no field for.
        viewPager = (ViewPager) container;

        // Button
        View button = root.findViewById(R.id.buttonnext);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls one page forward with animation; from page 0 the pager goes to page 1.
                viewPager.setCurrentItem(getItem(+1), true);
            }
        });

        // Set fonts and backgrounds
        View shapeback = root.findViewById(R.id.shape3);
        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        TextView shape2 = (TextView) root.findViewById(R.id.shape2);
        ThemeConector.setFontBlack(title_app_name);
        ThemeConector.setFontRegular(title_app_subname);
        ThemeConector.setFontBlack(shape2);
        // The back shape gets the slow gradient and the shape2 label the button gradient, each
        // drawable built by its own GradientHelper.
        shapeback.setBackgroundDrawable(new GradientHelper(getContext()).setGradientSlow());
        shape2.setBackgroundDrawable(new GradientHelper(getContext()).setGradientButtom());

        // Fonts
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_welcome_text1));
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_welcome_text2));

        return root;
    }

    /**
     * Offsets the pager's current page by i; getItem(+1) on page 2 returns 3.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
