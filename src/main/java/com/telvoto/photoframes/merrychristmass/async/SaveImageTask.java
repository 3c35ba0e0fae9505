/*
 * Saves a framed photo on a background thread while a progress dialog blocks the screen, then
 * opens MainActivity and finishes the calling screen. The context must be an Activity, because it
 * is cast to one once the save finishes.
 */
package com.telvoto.photoframes.merrychristmass.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.telvoto.photoframes.merrychristmass.activities.MainActivity;
import com.telvoto.photoframes.merrychristmass.utils.Utils;

public class SaveImageTask extends AsyncTask<Void,Void,Void> implements DialogInterface.OnCancelListener {

    ProgressDialog mProgress;
    private String mFileName;
    private View frameLayout;
    private Context mContext;

    public SaveImageTask(Context context, View frameLayout, String FileName) {
        this.mContext=context;
        this.frameLayout=frameLayout;
        mFileName=FileName;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        // The dialog cannot be dismissed by the user, so the screen stays blocked until the save
        // completes.
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving ...");
        mProgress.setOnCancelListener(this);
        mProgress.show();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Dismiss only while the dialog still has a window attached.
        if (mProgress.getWindow()!=null){
            mProgress.dismiss();
        }


        // Return to MainActivity, then finish the caller so it leaves the back stack.
        Intent intent=new Intent(mContext,MainActivity.class);
        mContext.startActivity(intent);

        super.onPostExecute( aVoid);
        ((Activity)mContext).finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling with interruption means onCancelled runs instead of onPostExecute.
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs on the worker thread, writing the frame view and photo under mFileName.
        Utils.saveFrameAndPhoto(frameLayout,mFileName);

        return null;
    }



}
