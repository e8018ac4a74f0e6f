/*
 * Downloads an APK through the system DownloadManager into the app's external downloads folder,
 * then opens the package installer once that download completes. A bound client calls
 * DownBinder.startDownload, which enqueues the request and stores its id in mDownloadId.
 * DownloadFinishReceiver is registered in onCreate and unregistered in onDestroy, and it reads the
 * same field to act only on that download. The APK path is rebuilt in three places, so they must
 * stay identical.
 */
package com.selvirio.yanzhushou.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadService extends Service {

  private DownloadFinishReceiver mReceiver;

  /**
   * Starts at -1 when nothing is enqueued. Only the most recent enqueue is kept, so if an earlier
   * download finishes, no install starts for it.
   */
  private long mDownloadId = -1;

  @Override
  public void onCreate() {
    super.onCreate();
    mReceiver = new DownloadFinishReceiver();
    // The receiver lives only as long as the service, so a completion broadcast after onDestroy is
    // never seen.
    registerReceiver(mReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
  }


  @Override
  public IBinder onBind(Intent intent) {
    // Each bind gets a new binder, but every binder writes the single mDownloadId field of this
    // service.
    return new DownBinder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterReceiver(mReceiver);
  }

  public class DownBinder extends Binder {

    public void startDownload(String url){
      File file=new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"yanzhushou.apk");
      // Removing an earlier copy keeps the fixed path holding only the file from this download.
      if(file.exists()){
        file.delete();
      }

      DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url));
      // This must name the same file that the receiver later hands to the installer.
      Uri uri=Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"yanzhushou.apk"));
      request.setDestinationUri(uri);
      DownloadManager downloadManager=(DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
      // Overwrites any earlier id, so only this download can trigger the install.
      mDownloadId = downloadManager.enqueue(request);

    }
  }

  private class DownloadFinishReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
      long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
      // getLongExtra returns the -1 default when the broadcast carries no id.
      if (id == -1 || id != mDownloadId || !isDownloadSuccessful(id)) {
        return;
      }
      Intent install=new Intent(Intent.ACTION_VIEW);
      // A new task is needed because the activity is started from a service context, not an
      // activity.
      install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From Android N, file URIs cannot be shared with other apps, so a FileProvider content
        // URI is used. The authority must match the provider the app declares.
        Uri apkUri = FileProvider.getUriForFile(DownloadService.this, "com.selvirio.yanzhushou", new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"yanzhushou.apk"));
        // Without this grant, the installer could not read the content URI.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.setDataAndType(apkUri,"application/vnd.android.package-archive");
      } else {
        install.setDataAndType(Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"yanzhushou.apk")),"application/vnd.android.package-archive");
      }
      startActivity(install);
    }

    /**
     * Returns false for a null cursor, no matching row, a missing status column, or any status
     * except successful, such as failed or still running. The finally block closes the cursor on
     * every path.
     */
    private boolean isDownloadSuccessful(long id) {
      DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
      Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
      if (cursor == null) {
        return false;
      }
      try {
        if (!cursor.moveToFirst()) {
          return false;
        }
        int index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        return index >= 0 && cursor.getInt(index) == DownloadManager.STATUS_SUCCESSFUL;
      } finally {
        cursor.close();
      }
    }
  }
}
