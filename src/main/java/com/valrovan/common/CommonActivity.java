/*
 * Unity host activity that adds device helpers the game calls by name: battery level, hardware
 * string, free storage, clipboard copy, APK install, restart and photo picking. onCreate applies
 * full-screen flags, registers a battery receiver whose latest reading GetBattteryValue returns,
 * caches the application context in mContext and initialises a native library; onDestroy
 * unregisters the receiver. Photo picking goes TakePhoto, then CheckPermission, then either opens
 * PhotoTools at once or requests permissions with request code 1, after which
 * onRequestPermissionsResult opens PhotoTools only if every permission was granted. Helpers that
 * use mContext rely on onCreate having run.
 */
package com.valrovan.common;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrovan.photo.PhotoTools;
import com.valrovan.unityplugins.ValroVanSdkUnityActivity;

import io.github.noodle1983.Boostrap;

import java.io.File;
import java.util.ArrayList;

public class CommonActivity extends ValroVanSdkUnityActivity {

    /**
     * Stays at 100 until the first battery broadcast arrives.
     */
    int BattteryValue = 100;
    private BattteryReceiver battteryReceiver = new BattteryReceiver();
    Context mContext = null;
    private int REQUEST_CODE_ASK_PERMISSIONS = 1;
    /**
     * Remembered by TakePhoto so OnHandlerTakePhoto can still pass it on after an asynchronous
     * permission request.
     */
    private String takePothoType = "";

    /**
     * 检测权限列表
     *
     * @param context 上下文
     * @param permis  需要检测的权限列表
     * @return 没有授予的权限列表
     */
    public ArrayList CheckPermission(Context context, String[] permis) {
        // Before Android 6.0 permissions are granted at install time, so null is returned, which
        // TakePhoto treats the same as an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        ArrayList<String> mPermissionList = new ArrayList<>();
        for (String p : permis) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(p);
            }
        }
        return mPermissionList;
    }

    /**
     * 拷贝文字到剪贴板
     *
     * @param ms 拷贝内容
     */
    public void CopyTextToClipboard(final String ms) {
        Log.d("Unity", "copyTextToClipboard");
        // Clipboard and toast work is moved onto the UI thread, so this method can be called from
        // any thread.
        CommonActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("data", ms));
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //电池广播接收器
    private class BattteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.endsWith(intent.getAction())) { //只处理指定的广播

                int level = intent.getIntExtra("level", 100);
                int scale = intent.getIntExtra("scale", 100);
                // Turns the raw level into a percentage with integer division: level 45 of scale
                // 100 gives 45, and level 1 of scale 3 gives 33.
                BattteryValue = level * 100 / scale;

            }
        }

    }

    //电量值
    public int GetBattteryValue() {

        return BattteryValue;
    }

    //获取硬件信息
    public String GetHardwareInfo() {
        try {
            return Build.HARDWARE;
        } catch (Throwable e) {

        }
        return "";

    }

    //获取Rom可用磁盘空间
    public int GetRomFreeDiskSpace() {
        long value = 0;
        try {
            // Free bytes divided by 1024*1024 give whole megabytes, truncated; for example
            // 5368709120 bytes gives 5120.
            value = Environment.getDataDirectory().getFreeSpace() / (1024 * 1024);

        } catch (Throwable e) {
            Toast.makeText(mContext, "GetRomFreeDiskSpace Fail!", Toast.LENGTH_SHORT).show();
            // On any failure a toast is shown and 100000 is reported instead of a measured figure.
            return 100000;
        }
        return (int) value;

    }

    //获取SD卡有可用磁盘空间
    public int GetSDCardFreeDiskSpace() {
        long value = 0;
        try {
            // Same megabyte conversion as GetRomFreeDiskSpace, applied to external storage.
            value = Environment.getExternalStorageDirectory().getFreeSpace() / (1024 * 1024);

        } catch (Throwable e) {
            Toast.makeText(mContext, "GetSDCardFreeDiskSpace Fail!", Toast.LENGTH_SHORT).show();
            return 100000;
        }
        return (int) value;

    }

    //安装新版Apk
    public void InstallAPK(String apkPathStr) {
        Log.d("Unity", "InstallAPK");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK is passed as a file URI with the package-archive MIME type so that an installer
        // handles the view intent.
        intent.setDataAndType(Uri.fromFile(new File(apkPathStr)), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //打开拍照/相册界面
    public void OnHandlerTakePhoto() {
        Intent intent = new Intent(this, PhotoTools.class);
        intent.putExtra("type", takePothoType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //重启应用
    public void RestartAPK() {
        Log.d("Unity", "RestartAPK");

        // Finishes this activity, starts the app's launcher intent, then kills the current process
        // so the restarted app begins in a fresh process.
        this.finish();

        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //启动相册或相机，type为takePhoto时还需要相机权限
    public void TakePhoto(String Type) {
        Log.d("Unity", "takePhoto");
        takePothoType = Type;
        String[] photoPermission = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        String[] photoNoCameraPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the exact type string takePhoto also asks for the camera; any other value asks for
        // storage access only.
        String[] permission = Type.equals("takePhoto") ? photoPermission : photoNoCameraPermission;
        ArrayList permissionList = CheckPermission(this, permission);
        // A null list (before Android 6.0) or an empty one means nothing is missing, so the picker
        // opens straight away.
        if (permissionList != null && permissionList.size() > 0) {
            requestPermission(this, permissionList);
        } else {
            this.OnHandlerTakePhoto();
        }
    }

    //全屏模式
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied each time the window regains focus, so the bars are hidden again after
        // something else has held focus, such as a dialog.
        if (hasFocus) {
            hideBar();
        }
    }

    //全屏模式
    public void hideBar() {
        Log.d("Unity", "hideBar");
        CommonActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideBarFunc();
            }
        });
    }

    public void hideBarFunc() {
        // KitKat and later get sticky immersive full-screen flags; older versions can only hide
        // the navigation bar.
        int UI_Flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        Log.d("Unity", "hideBar" + UI_Flags);
        getWindow().getDecorView().setSystemUiVisibility(UI_Flags);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Log.d("Unity", "CommonActivity onCreate");
        super.onCreate(bundle);
        this.hideBarFunc();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(battteryReceiver, intentFilter);
        // Set after the receiver is registered; CopyTextToClipboard, the disk-space failure
        // toasts, InstallAPK and OnHandlerTakePhoto all use it.
        mContext = getApplicationContext();


        //在Unity启动前初始化Native库
        String filesDirPath = getApplicationContext().getFilesDir().getPath();
        Boostrap.InitNativeLibBeforeUnityPlay(filesDirPath);
    }

    //
    //##########################################################################
    //#
    //#
    //#                   系统调用处理函数
    //#
    //#
    //##########################################################################
    //
    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(battteryReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only results for the photo request code are handled here; others go straight to the base
        // class.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // An empty result array opens nothing and shows no toast.
            if (grantResults.length > 0) {
                Boolean permissionDenied = false;
                for (int i = 0; i < grantResults.length; i++) {
                    // A single denial among the requested permissions is enough to block the
                    // picker.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }
                if (!permissionDenied) {
                    //用户已经同意该权限
                    this.OnHandlerTakePhoto();
                } else {
                    //用户拒绝申请该权限
                    Toast.makeText(this, "权限不足", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void requestPermission(Context context, ArrayList permissionList) {
        if (permissionList != null && permissionList.size() > 0) {
            String[] permissions = new String[permissionList.size()];
            for (int i = 0; i < permissionList.size(); i++) {
                permissions[i] = (String) permissionList.get(i);
            }
            // The context must be an Activity for this cast; the request code routes the answer
            // back to onRequestPermissionsResult.
            ActivityCompat.requestPermissions((Activity) context, permissions,
                    REQUEST_CODE_ASK_PERMISSIONS);
        }
    }
}
