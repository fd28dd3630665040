/*
 * A welcome page inside a ViewPager that styles its texts with theme fonts and gradient
 * backgrounds and has a button that scrolls the pager one page forward. newInstance puts the
 * message in the arguments and the index and pager in fields. onCreateView then takes the pager
 * from the container it is inflated into, so the button finds the pager even when newInstance did
 * not run.
 */
package com.dalnemex.himnariommm.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.GradientHelper;
import com.dalnemex.himnariommm.conector.ThemeConector;

@SuppressLint("ValidFragment")
public class WelcomeFragment extends Fragment{
    public static final String EXTRA_MESSAGE="EXTRA_MESSAGE";
    int item;
    /**
     * Replaced in onCreateView by the container, which must be a ViewPager or the cast fails.
     */
    public ViewPager viewPager;

    public static final WelcomeFragment newInstance(String message, int itm,
            ViewPager vp){
        WelcomeFragment f= new WelcomeFragment();
        // Bundle's int argument is only a capacity hint; the page index lives in the item field.
        Bundle bdl= new Bundle(itm);
        f.item = itm;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
        View root = inflater.inflate(R.layout.dialog_fragment_welcome, container, false);
        // The page sits in the pager, which a fragment that the system recreated has no field for.
        viewPager = (ViewPager) container;

        View button = root.findViewById(R.id.buttonnext);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page forward with smooth scrolling, e.g. from page 0 to page 1; the
                // index comes from the pager, not from the item field.
                viewPager.setCurrentItem(getItem(+1), true);
            }
        });

        View shapeback = root.findViewById(R.id.shape3);

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        TextView shape2 = (TextView) root.findViewById(R.id.shape2);

        ThemeConector.setFontBlack(title_app_name);
        ThemeConector.setFontRegular(title_app_subname);
        ThemeConector.setFontBlack(shape2);

        // The page background and the shape2 view each get a drawable from a separate
        // GradientHelper, one from setGradientSlow and one from setGradientButtom.
        shapeback.setBackgroundDrawable(new GradientHelper(getContext()).setGradientSlow());
        shape2.setBackgroundDrawable(new GradientHelper(getContext()).setGradientButtom());

        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_welcome_text1));
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_welcome_text2));

        return root;
    }

    /**
     * Offsets from the pager's current page, so a negative i would move backward.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
