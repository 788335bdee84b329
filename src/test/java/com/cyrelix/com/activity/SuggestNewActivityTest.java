/*
 * Drives SuggestNewActivity through sending feedback. open() stores a token and registers the
 * getHotPhone.do reply before building the screen. Each test then fills in the form and taps send.
 * The photo path runs through the chooser dialog and a gallery result intent carrying a file URI.
 * From there the file is uploaded to imgUpload.do, and the src in that reply is sent on as the img
 * parameter of feedBack.do. Invalid input must show a toast and leave feedBack.do unrequested.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Send feedback with a type, a description and a photo picked from the gallery. */
public class SuggestNewActivityTest extends ShopTest {

    /**
     * The token and the hot-phone reply are set before setup() runs the screen's lifecycle, so
     * they are in place when the screen reads or requests them.
     */
    private SuggestNewActivity open() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answer("getHotPhone.do", ok("\"4001234567\""));
        return Robolectric.buildActivity(SuggestNewActivity.class).setup().get();
    }

    /**
     * Idling the main looper after the click runs whatever the click posted, so a toast or dialog
     * checked on the next line is already there.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackUploadsThePhotoAndSendsTypeTextAndImage() throws Exception {
        // Both replies are registered before the screen is built; feedBack.do answers with an
        // empty JSON string, which the screen treats as success.
        server.answer("imgUpload.do", ok("{\"src\":\"http://img.example/1.png\"}")).answer("feedBack.do", ok("\"\""));
        SuggestNewActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.type_two)).setChecked(true);
        ((EditText) activity.findViewById(R.id.inputView)).setText("页面打不开");

        // The grid's first child opens a chooser dialog, and item position 1 of that dialog is the
        // one that starts the ACTION_GET_CONTENT pick checked below.
        RecyclerView photos = activity.findViewById(R.id.imgRecyclerView);
        photos.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // A real three-byte file gives the returned URI something to read, since the upload sends
        // the picked file's contents.
        File photo = new File(activity.getCacheDir(), "picked.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid grows from one cell to two once the picked photo has been taken in.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        // The upload names its part headPic.png even though the picked file is picked.jpg.
        assertTrue(server.last("imgUpload.do").getBody().readUtf8().contains("headPic.png"));

        click(activity, R.id.btn_send_view);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl sent = server.last("feedBack.do").getRequestUrl();
        // Checking type_two yields type=2, and img is the src from the upload reply unchanged.
        assertEquals("2", sent.queryParameter("type"));
        assertEquals("页面打不开", sent.queryParameter("content"));
        assertEquals("http://img.example/1.png", sent.queryParameter("img"));
        // A successful send also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTypeOrNoTextShowsItsMessageAndSendsNothing() {
        SuggestNewActivity activity = open();
        ((EditText) activity.findViewById(R.id.inputView)).setText("页面打不开");
        // With text filled in but no type checked, the type check fires first.
        click(activity, R.id.btn_send_view);
        assertEquals("请选择问题分类", ShadowToast.getTextOfLatestToast());

        ((RadioButton) activity.findViewById(R.id.type_one)).setChecked(true);
        ((EditText) activity.findViewById(R.id.inputView)).setText("");
        // Now a type is chosen but the text is empty, so the description check is reached.
        click(activity, R.id.btn_send_view);
        assertEquals("请输入详情描述", ShadowToast.getTextOfLatestToast());
        // A null from last() means neither tap reached the server.
        assertNull(server.last("feedBack.do"));
    }
}
