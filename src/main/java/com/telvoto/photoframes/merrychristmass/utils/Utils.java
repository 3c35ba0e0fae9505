/*
 * Renders a view's current drawing into a bitmap of the view's size and writes it to the given
 * file path as a JPEG.
 */
package com.telvoto.photoframes.merrychristmass.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    public static void saveFrameAndPhoto(View view, String fileName) {
        // The bitmap takes the view's laid-out size, so a view not yet laid out (zero width or
        // height) makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // An IOException from opening or closing the file is printed and not rethrown, so the
            // caller gets no error.
            e.printStackTrace();
        }
    }
}
