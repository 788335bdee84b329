/*
 * Opens an article by id and checks its title and date, and that its HTML content becomes styled
 * text.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.ArticleDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An article with its rich text. */
public class ArticleDetailActivityTest extends ShopTest {

    @Test
    public void articleShowsItsTitleAndRichText() {
        // The content is one paragraph holding one bold run.
        server.answerWeChat("app/index/getArticleDetail", ok("{\"articleId\":\"5\",\"title\":\"春季穿搭\",\"gmtCreate\":\"2024-03-01\","
                + "\"watchNum\":12,\"content\":\"<p>第一段<b>加粗</b></p>\"}"));
        // The int extra 5 is sent as the query value "5".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("article_id", 5);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        waitFor(() -> shows(article, "春季穿搭"));

        TextView content = article.findViewById(R.id.article_content);
        // The tags are dropped and the text joined, so the plain text shows the two parts run
        // together.
        waitFor(() -> content.getText().toString().contains("第一段加粗"));
        Spanned text = (Spanned) content.getText();
        // Only the <b> adds a StyleSpan; the <p> adds none, so exactly one is expected.
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
        assertTrue(shows(article, "2024-03-01"));
        assertEquals("5", server.last("app/index/getArticleDetail").getRequestUrl().queryParameter("articleId"));
    }
}
