package com.dalnemex.himnariommm;

import android.content.Intent;
import android.widget.TextView;

import com.dalnemex.himnariommm.domain.Himno;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        SplashScreenActivity.SPLASH_SCREEN_DELAY = 10;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Realm himnos = MyApplication.getHimnoDB();
        assertEquals(6, himnos.where(Himno.class).findAll().size());
        Himno h = himnos.where(Himno.class).equalTo("number_himno", "1").findFirst();
        assertEquals("Alabad al Creador", h.getName_himno());
        assertTrue(h.getAttrib().isMusic());
        Thread.sleep(300);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Himnario Ejemplo", ((TextView) main.findViewById(R.id.title_app_name)).getText().toString());
    }
}
