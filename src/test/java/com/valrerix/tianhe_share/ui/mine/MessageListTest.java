/*
 * Follows the personal centre's message entry to the message list, then checks paging and the read
 * mark through the list's RecyclerView and SmartRefreshLayout. The entry passes through
 * MainActivity twice: the centre starts a MainActivity, which in turn starts MessageListActivity,
 * so each hop is replayed by building the next activity from its captured intent. After the first
 * page loads, tapping row 0 must record a read on the server, and loading more must append the
 * second page.
 */
package com.valrerix.tianhe_share.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.MessageBean;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.message.MessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.drakeet.multitype.MultiTypeAdapter;

/** Messages of one type, opened from the personal centre: first page, a read row, the second page. */
public class MessageListTest extends AppRobolectric {

    @Test
    public void messagesPageAndMarkRead() {
        loginAs("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.KEY_INDEX, MainActivity.INDEX_MINE)).setup().get();
        // The tap does not open the list directly: it starts MainActivity again, and that relay
        // instance starts the list.
        click(main.findViewById(R.id.to_message_fragment));
        Intent toMain = shadowOf(main).getNextStartedActivity();
        Activity relay = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent toList = shadowOf(relay).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), toList.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(MessageListActivity.class, toList).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_aml);
        // A first page of 10 rows arrives asynchronously.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);

        // a row tap marks the message read on the server
        rv.measure(0, 0);
        // Without measure and layout the RecyclerView has no laid-out children and
        // findViewHolderForAdapterPosition returns null; the 1000 by 3000 size makes row 0 exist.
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> server.list("noticeReads").size() == 1);
        JsonObject read = server.list("noticeReads").get(0).getAsJsonObject();
        // The read record pairs the first row's notice id 1 with the logged-in user 1001.
        assertEquals(1, read.get("noticeId").getAsInt());
        assertEquals("1001", read.get("userId").getAsString());

        // load more asks for page 2 of 10: the last two of the twelve system messages join the list
        SmartRefreshLayout srl = a.findViewById(R.id.srl_aml);
        // A count of 12 means the two rows were appended to the first 10 rather than replacing
        // them.
        srl.autoLoadmore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Index 11 is the last row, so its title shows the appended rows are the tail of the
        // twelve.
        MessageBean last = (MessageBean) ((MultiTypeAdapter) rv.getAdapter()).getItems().get(11);
        assertEquals("系统消息12", last.getTitle());
    }
}
