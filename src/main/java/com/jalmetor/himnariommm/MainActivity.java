/*
 * Runs the home screen. On creation it reads the Settings row, shows a first-run dialog and clears
 * the flag, and applies the theme. It then builds a navigation drawer and card buttons that start
 * the hymn list, chorus list, options and about screens. The settings Realm is opened in onCreate
 * and held in a field until onDestroy closes it. The theme call sits inside the same write
 * transaction as the flag change. Drawer entries share navIntent, which closes the drawer before
 * starting the chosen screen, and back closes an open drawer before leaving.
 */
package com.jalmetor.himnariommm;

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
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.DialogActivity;
import com.dalnemex.himnariommm.ui.ListCoroActivity;
import com.dalnemex.himnariommm.ui.ListHimnoActivity;

import io.realm.Realm;

public class MainActivity extends AppCompatActivity {

    /**
     * Set to this after the layout is inflated, and passed to ThemeConector to read the gradient
     * colors.
     */
    Context context;
    LinearLayout linear;
    /**
     * Realm instance from MyApplication.getSettingsDB, kept open for the activity's whole life and
     * closed in onDestroy.
     */
    Realm settingsDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsDB = MyApplication.getSettingsDB();
        // The write transaction opens before the read so that setFirst can change the row; it is
        // committed only after setTheme, so every step up to that point runs inside it.
        settingsDB.beginTransaction();

        // MyApplication.onCreate creates a Settings row when the settings Realm is empty, so
        // findFirst has a row to return here.
        Settings settings = settingsDB.where(Settings.class).findFirst();

        // MyApplication sets the flag true when it creates the row and false on later starts;
        // showing the dialog and writing false in the same transaction keeps it from appearing on
        // the next visit.
        if (settings.isFirst()) {
            DialogActivity dialogFragment = new DialogActivity();
            dialogFragment.show(getSupportFragmentManager(), "");
            settings.setFirst(false);
        }

        ThemeConector.setTheme(this, 0);
        settingsDB.commitTransaction();

        setContentView(R.layout.activity_main);

        context = this;

        View shapeback = findViewById(R.id.shapeback);
        // Vertical gradient from the primary to the accent color, with square corners, painted
        // behind the home content.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                ThemeConector.getPrimaryColor(context),
                ThemeConector.getAccentColor(context)
        });

        gd.setCornerRadius(0f);
        shapeback.setBackgroundDrawable(gd);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_burger);

        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer; calling syncState after
        // registering it makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        final TextView title_app_name_nav = (TextView) findViewById(R.id.title_app_name_nav);
        final TextView title_app_name = (TextView) findViewById(R.id.title_app_name);
        final TextView title_app_subname = (TextView) findViewById(R.id.title_app_subname);
        final TextView title_app_subname_nav = (TextView) findViewById(R.id.title_app_subname_nav);
        // Title views use the black weight and subtitles the regular weight, in both the header
        // and its copy inside the drawer.
        ThemeConector.setFontBlack(title_app_name_nav);
        ThemeConector.setFontBlack(title_app_name);
        ThemeConector.setFontRegular(title_app_subname_nav);
        ThemeConector.setFontRegular(title_app_subname);

        final TextView title_button_himno = (TextView) findViewById(R.id.title_button_himno);
        final TextView title_button_search = (TextView) findViewById(R.id.title_button_search);
        final TextView title_button_info = (TextView) findViewById(R.id.title_button_info);
        ThemeConector.setFontRegular(title_button_himno);
        ThemeConector.setFontRegular(title_button_search);
        ThemeConector.setFontRegular(title_button_info);

        final TextView title_button_himno_nav = (TextView) findViewById(R.id.title_button_himno_nav);
        final TextView title_button_coro_nav = (TextView) findViewById(R.id.title_button_coro_nav);
        final TextView title_button_configuration_nav = (TextView) findViewById(R.id.title_button_configuration_nav);
        final TextView title_button_share_nav = (TextView) findViewById(R.id.title_button_share_nav);
        final TextView title_button_help_nav = (TextView) findViewById(R.id.title_button_help_nav);
        ThemeConector.setFontBlack(title_button_himno_nav);
        ThemeConector.setFontBlack(title_button_coro_nav);
        ThemeConector.setFontBlack(title_button_configuration_nav);
        ThemeConector.setFontBlack(title_button_share_nav);
        ThemeConector.setFontBlack(title_button_help_nav);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        CardView himnosButton = (CardView) findViewById(R.id.button_himnos);
        CardView corosButton = (CardView) findViewById(R.id.button_coros);
        CardView aboutButton = (CardView) findViewById(R.id.button_about);


        // Home cards start their screens with CLEAR_TOP, so an existing instance in the task is
        // reused with the activities above it removed; unlike onOptionsItemSelected, this screen
        // is not finished.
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

        CardView nav_himno_nav = (CardView) findViewById(R.id.nav_himno_nav);
        CardView nav_coro_nav = (CardView) findViewById(R.id.nav_coro_nav);
        CardView nav_configuration_nav = (CardView) findViewById(R.id.nav_configuration_nav);
        CardView nav_share_nav = (CardView) findViewById(R.id.nav_share_nav);
        CardView nav_help_nav = (CardView) findViewById(R.id.nav_help_nav);

        // Help in the drawer opens AboutActivity, the same screen as the about card; share is
        // wired separately because it starts a chooser rather than an activity of this app.
        navIntent(nav_himno_nav, ListHimnoActivity.class);
        navIntent(nav_coro_nav, ListCoroActivity.class);
        navIntent(nav_configuration_nav, OpcionesActivity.class);
        navIntent(nav_help_nav, AboutActivity.class);

        nav_share_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody =  "Ya salió la app Himnario MMM descargarla aqui: https://download.example/app";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Ya salió la app Himnario MMM");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
            }
        });
    }

    /**
     * The class parameter is final so the anonymous listener can capture it; the drawer is looked
     * up at click time and closed before the new screen starts, so it is already shut when the
     * user comes back.
     */
    private void navIntent(CardView cardView, final Class oneActivityClass){
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(MainActivity.this, oneActivityClass);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * An open drawer takes the first back press by closing; only when it is closed does back leave
     * this activity.
     */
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
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Settings finishes this activity before starting OpcionesActivity, and OpcionesActivity's
        // own back handling starts a new MainActivity to return here.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, OpcionesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the Realm instance opened in onCreate, balancing the getInstance call made there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        settingsDB.close();
    }
}
