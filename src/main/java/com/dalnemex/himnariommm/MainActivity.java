/*
 * Home screen with a navigation drawer. onCreate reads the single Settings row inside a write
 * transaction, shows the welcome dialog once and clears the first-run flag, then applies the theme
 * and inflates the layout. The rest of onCreate styles header, button and drawer labels with theme
 * fonts, paints a vertical primary-to-accent gradient, and wires cards to the hymn list, chorus
 * list, options and about screens, plus a text share. The settings Realm opened in onCreate stays
 * in a field until onDestroy closes it, and back closes an open drawer before leaving.
 */
package com.dalnemex.himnariommm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.ui.ListCoroActivity;
import com.dalnemex.himnariommm.ui.ListHimnoActivity;

import io.realm.Realm;

public class MainActivity extends AppCompatActivity {

    /**
     * Realm instance held for the activity's whole life: opened in onCreate, closed in onDestroy.
     */
    Realm settingsDB;
    Context context;
    LinearLayout linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsDB = MyApplication.getSettingsDB();
        // A Realm object may only be changed inside a write transaction, so setFirst(false) sits
        // between beginTransaction and commitTransaction; findFirst returns the row MyApplication
        // guarantees exists.
        settingsDB.beginTransaction();
        final Settings settings = settingsDB.where(Settings.class).findFirst();
        // The flag is true only in the process that created the Settings row. Trace: on a fresh
        // install MyApplication writes first = true, this check shows the dialog and writes false,
        // and later launches skip it.
        if (settings.isFirst()) {
            DialogActivity alertdialog = new DialogActivity();
            alertdialog.show(getSupportFragmentManager(), "");
            settings.setFirst(false);
        }
        // The theme is applied before setContentView so the inflated layout uses it.
        ThemeConector.setTheme(MainActivity.this, 0);
        settingsDB.commitTransaction();
        setContentView(R.layout.activity_main);
        context = this;

        final View shapeback = findViewById(R.id.shapeback);
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        ThemeConector.getPrimaryColor(context),
                        ThemeConector.getAccentColor(context)
                });
        // A corner radius of 0 keeps square corners, so the gradient fills the whole background
        // view.
        gd.setCornerRadius(0f);
        shapeback.setBackgroundDrawable(gd);
        //Menu
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_burger);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation button; syncState matches the
        // toggle's indicator to whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();


        TextView title_app_name_nav = (TextView) findViewById(R.id.title_app_name_nav);
        TextView title_app_name = (TextView) findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) findViewById(R.id.title_app_subname);
        TextView title_app_subname_nav = (TextView) findViewById(R.id.title_app_subname_nav);
        ThemeConector.setFontBlack(title_app_name_nav);
        ThemeConector.setFontBlack(title_app_name);
        ThemeConector.setFontRegular(title_app_subname_nav);
        ThemeConector.setFontRegular(title_app_subname);

        TextView title_button_himno = (TextView) findViewById(R.id.title_button_himno);
        TextView title_button_search = (TextView) findViewById(R.id.title_button_search);
        TextView title_button_info = (TextView) findViewById(R.id.title_button_info);
        ThemeConector.setFontRegular(title_button_himno);
        ThemeConector.setFontRegular(title_button_search);
        ThemeConector.setFontRegular(title_button_info);

        TextView title_button_himno_nav = (TextView) findViewById(R.id.title_button_himno_nav);
        TextView title_button_coro_nav = (TextView) findViewById(R.id.title_button_coro_nav);
        TextView title_button_configuration_nav = (TextView) findViewById(R.id.title_button_configuration_nav);
        TextView title_button_share_nav = (TextView) findViewById(R.id.title_button_share_nav);
        TextView title_button_help_nav = (TextView) findViewById(R.id.title_button_help_nav);
        ThemeConector.setFontBlack(title_button_himno_nav);
        ThemeConector.setFontBlack(title_button_coro_nav);
        ThemeConector.setFontBlack(title_button_configuration_nav);
        ThemeConector.setFontBlack(title_button_share_nav);
        ThemeConector.setFontBlack(title_button_help_nav);

        // setStatusBarColor exists only from Lollipop (API 21); older devices keep their default
        // status bar. Transparent lets whatever is drawn beneath the bar show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        CardView himnosButton = (CardView) findViewById(R.id.button_himnos);
        CardView corosButton = (CardView) findViewById(R.id.button_coros);
        CardView aboutButton = (CardView) findViewById(R.id.button_about);
        // The home cards start their screens on top of MainActivity, which stays in the stack
        // beneath them.
        himnosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ListHimnoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        corosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ListCoroActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        //nav desplegable

        CardView nav_himno_nav = (CardView) findViewById(R.id.nav_himno_nav);
        CardView nav_coro_nav = (CardView) findViewById(R.id.nav_coro_nav);
        CardView nav_configuration_nav = (CardView) findViewById(R.id.nav_configuration_nav);
        CardView nav_share_nav = (CardView) findViewById(R.id.nav_share_nav);
        CardView nav_help_nav = (CardView) findViewById(R.id.nav_help_nav);
        // Four drawer entries share navIntent; the share entry needs a different intent, so it
        // gets its own listener below. The help entry opens AboutActivity.
        navIntent(nav_himno_nav, ListHimnoActivity.class);
        navIntent(nav_coro_nav, ListCoroActivity.class);
        navIntent(nav_configuration_nav, OpcionesActivity.class);
        navIntent(nav_help_nav, AboutActivity.class);

        nav_share_nav.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Ya salió la app Himnario Ejemplo descargarla aqui: https://app.example/download";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Ya salió la app Himnario Ejemplo");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
            }
        });
    }

    /**
     * Attaches a listener that closes the drawer first and then starts the given class with
     * CLEAR_TOP. The class must be an activity declared in the manifest, or startActivity throws.
     */
    private void navIntent(CardView cardView, final Class oneActivityClass){
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is looked up again on each click rather than captured from onCreate.
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(MainActivity.this, oneActivityClass);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The settings item finishes this activity before starting the options screen, so
        // returning from options relies on OpcionesActivity.goToIntent starting a new
        // MainActivity. The super call below runs for every item, including this one.
        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(this, OpcionesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm obtained in onCreate, pairing each getInstance with one close.
        super.onDestroy();
        settingsDB.close();
    }
}
