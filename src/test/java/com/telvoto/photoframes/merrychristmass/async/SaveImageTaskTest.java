/*
 * Checks under Robolectric that SaveImageTask saves a laid-out view as an image file with the
 * view's dimensions, then has its caller start MainActivity and finish.
 */
package com.telvoto.photoframes.merrychristmass.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import com.telvoto.photoframes.merrychristmass.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

    @Test
    public void savesViewThenOpensMainActivityAndFinishesCaller() throws Exception {
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = new View(caller);
        // Layout sets the view to 40 by 30 pixels; without it the size stays zero and no bitmap
        // could be made.
        view.layout(0, 0, 40, 30);
        File file = new File(caller.getFilesDir(), "frame.jpg");

        // get() blocks until the task's work is done, and idling the main looper then runs
        // anything the task queued there, such as starting the next activity.
        new SaveImageTask(caller, view, file.getPath()).execute().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(file.exists());
        assertEquals(40, BitmapFactory.decodeFile(file.getPath()).getWidth());
        assertEquals(30, BitmapFactory.decodeFile(file.getPath()).getHeight());
        assertEquals(MainActivity.class.getName(),
                shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertTrue(caller.isFinishing());
    }
}
