package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.callmodule.custom.CustomFragment;
import com.quavafen.callmodule.custom.adapter.CustomVideoAdapter;
import com.quavafen.callmodule.data.model.ContactInfo;
import com.quavafen.callmodule.data.model.VideoInfo;
import com.quavafen.callmodule.ui.adapter.ContactAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactAndCustomListTest {

    private static ContactInfo contact(String name, String phone, String tag) {
        return new ContactInfo("id-" + name, name, phone, "", 0, false, tag, "");
    }

    private static RecyclerView list(AppCompatActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list;
    }

    @Test
    public void contactListShowsEachContactAndReportsTheTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ContactInfo> contacts = new ArrayList<>(List.of(
                contact("Alice", "10010", "A"), contact("Bob", "10086", "B")));
        ContactAdapter adapter = ContactAdapter.Companion.create(contacts, ContactAdapter.ViewType.TYPE_MODIFY, activity);
        List<Integer> tapped = new ArrayList<>();
        adapter.setItemClickListener((a, view, position) -> tapped.add(position));
        RecyclerView list = list(activity, adapter);

        View second = list.getChildAt(1);
        assertEquals("Bob", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10086", ((TextView) second.findViewById(R.id.tv_phone_number)).getText().toString());
        second.performClick();
        assertEquals(List.of(1), tapped);
        second.findViewById(R.id.btn_modify).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customVideoListHandsTheTappedVideoOnAndTheCustomPageShows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> tapped = new ArrayList<>();
        CustomVideoAdapter adapter = new CustomVideoAdapter() {
            @Override
            public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
                return new RecyclerView.ViewHolder(text) { };
            }

            @Override
            public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(getVideoCopy().get(position).getTitle());
            }
        };
        VideoInfo first = new VideoInfo();
        first.setTitle("sea");
        VideoInfo second = new VideoInfo();
        second.setTitle("rain");
        adapter.setVideos(List.of(first));
        adapter.addVideos(List.of(second));
        adapter.setOnItemClickListener((position, video) -> {
            tapped.add(position + ":" + video.getTitle());
            return kotlin.Unit.INSTANCE;
        });
        RecyclerView list = list(activity, adapter);

        assertEquals("rain", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(List.of("1:rain"), tapped);

        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        CustomFragment fragment = new CustomFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        assertTrue(fragment.isVisible());
    }
}
