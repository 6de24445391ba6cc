/*
 * Runs three managers through a set-then-get round trip under Robolectric, so each printed line
 * shows what the getter returns right after its setter ran.
 */
import android.content.Context;

import com.ralsadex.tvmanager.TTvAlarmManager;
import com.ralsadex.tvmanager.TTvSoundManager;
import com.ralsadex.tvmanager.vo.EnTCLTimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvos.tv.TManager;
import tvos.tv.picture.TPictureManager;

/**
 * The library's example: it creates the managers from a Context, sets a few settings through them
 * and prints what the device stand-in in stubs/ gives back. Run it with: mvn -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Robolectric supplies the application Context, and the same one is handed to every
        // manager below.
        Context context = RuntimeEnvironment.getApplication();

        TTvSoundManager sound = TTvSoundManager.getInstance(context);
        sound.setVolume(30);
        System.out.println("volume: " + sound.getVolume());

        TPictureManager picture = TManager.getInstance(context).getPictureManager();
        picture.setBrightness(60);
        System.out.println("picture brightness: " + picture.getBrightness());

        TTvAlarmManager alarm = TTvAlarmManager.getInstance(context);
        // The time zone goes in as an enum constant, and the printed value is whatever getTimeZone
        // returns afterwards.
        alarm.setTimeZone(EnTCLTimeZone.EN_TCL_TIME_ZONE_GMT_1);
        System.out.println("time zone: " + alarm.getTimeZone());
    }
}
