package com.valrovan.photo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

/**
 * Takes a picture with the camera (type "takePhoto") or picks one from the album (any other type),
 * hands the picture's uri to the game, then closes.
 */
public class PhotoTools extends Activity {

    public static final String GAME_OBJ_NAME = "PhotoTools";
    public static final String CALLBACK_FUNC = "onPhotoResult";
    private static final int REQUEST_PHOTO = 1;
    private Uri mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if ("takePhoto".equals(getIntent().getStringExtra("type"))) {
            mOutput = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutput);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            // The album answers with the picked picture; the camera writes into mOutput.
            Uri uri = data != null && data.getData() != null ? data.getData() : mOutput;
            UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, String.valueOf(uri));
        }
        finish();
    }
}
