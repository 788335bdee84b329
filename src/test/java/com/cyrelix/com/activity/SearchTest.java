/*
 * Covers search by word and search by photo. For a word, SearchHistoryActivity is opened with the
 * extras the home and category tabs pass, the word is submitted, and ClassicGoodsActivity is built
 * from the started intent to show the results. For a photo, Camera2Activity's capture intent is
 * answered with a file written beforehand, then PhotoSearchActivity is built and its multipart
 * upload checked. Every results check waits, because the lists fill only after the network reply.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.Camera2Activity;
import com.cyrelix.com.home.activity.PhotoSearchActivity;
import com.pribevia.statelayout.StateLayout;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Search by text and by photo. */
public class SearchTest extends ShopTest {

    private ClassicGoodsActivity searchFor(String word) {
        // As the home and category tabs open the search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class)
                .putExtra("type", (String) null).putExtra("search", "").putExtra("hint", "请输入商品名或货号");
        SearchHistoryActivity search = Robolectric.buildActivity(SearchHistoryActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText(word);
        search.findViewById(R.id.search_btn).performClick();
        // The results screen is started by the search click, so it is built from that intent.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ClassicGoodsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ClassicGoodsActivity.class, next).setup().get();
    }

    @Test
    public void textSearchSendsTheWordAndListsTheResults() {
        server.answer("queryProductList.do", ok("{\"hasNextPage\":false,\"list\":[{\"prodCode\":\"G1\",\"price\":\"88.00\"}]}"));
        ClassicGoodsActivity results = searchFor("帆布鞋");
        // The price shows with a ¥ prefix; waiting on it means the list has bound the reply.
        waitFor(() -> shows(results, "¥88.00"));
        HttpUrl url = server.last("queryProductList.do").getRequestUrl();
        assertEquals("帆布鞋", url.queryParameter("productName"));
        // A word search sends no classId, so results are not limited to a category.
        assertNull(url.queryParameter("classId"));
    }

    @Test
    public void emptyResultShowsTheEmptyView() {
        server.answer("queryProductList.do", ok("{\"hasNextPage\":false,\"list\":[]}"));
        ClassicGoodsActivity results = searchFor("没有的货");
        StateLayout state = results.findViewById(R.id.state_layout);
        // The empty list moves the layout to state 2; waiting avoids reading the state before the
        // reply is handled.
        waitFor(() -> state.getCurrentState() == 2);
    }

    @Test
    public void photoSearchUploadsThePictureAndListsTheMatches() throws Exception {
        server.answerWeChat("app/product/search/byPic", ok("[{\"prodCode\":\"P9\",\"price\":\"66.00\"}]"));
        // The category tab opens the camera screen, which starts the system camera at once.
        Camera2Activity camera = Robolectric.buildActivity(Camera2Activity.class).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picture is written where the capture is read from before the result is delivered, so
        // the upload carries these bytes.
        Files.write(new File(camera.getCacheDir(), "photo_search.jpg").toPath(), "JPEG-BYTES".getBytes());
        // RESULT_OK with no data intent: the photo is taken from the file, not from the result.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);

        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(PhotoSearchActivity.class.getName(), next.getComponent().getClassName());
        PhotoSearchActivity results = Robolectric.buildActivity(PhotoSearchActivity.class, next).setup().get();
        waitFor(() -> shows(results, "¥66.00"));
        RecordedRequest request = server.last("app/product/search/byPic");
        // Matches are fetched as page 1.
        assertEquals("1", request.getRequestUrl().queryParameter("pageNo"));
        String body = request.getBody().readUtf8();
        // The multipart part is named headPic.png even though the bytes came from a .jpg file.
        assertTrue(body.contains("filename=\"headPic.png\"") && body.contains("JPEG-BYTES"));
    }
}
