/*
 * Robolectric test that fills three adapters with two items each. It attaches each adapter to a
 * fresh RecyclerView with a linear layout manager and reads a text from the second row. It checks
 * the 1-based index and the name for HomeKind1Adapter, the name for HomeKind2Adapter and a device
 * name for DeviceAdapter.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.adapter.DeviceAdapter;
import flc.ast.adapter.HomeKind1Adapter;
import flc.ast.adapter.HomeKind2Adapter;

import gyjf.qmjc.kajba.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void eachAdapterShowsItsItems() {
        HomeKind1Adapter kind1 = new HomeKind1Adapter();
        kind1.setList(Arrays.asList(new StkResBean("one", "file:///android_asset/tv1.png"),
                new StkResBean("two", "file:///android_asset/tv2.png")));
        // Position 1 is the second item, so the expected 1-based index is "2".
        assertEquals("2", text(kind1, 1, R.id.tvItemIndex));
        assertEquals("two", text(kind1, 1, R.id.tvItemName));

        HomeKind2Adapter kind2 = new HomeKind2Adapter();
        kind2.setList(Arrays.asList(new StkResBean("one", "file:///android_asset/tv1.png"),
                new StkResBean("two", "file:///android_asset/tv2.png")));
        assertEquals("two", text(kind2, 1, R.id.tvItemName));

        DeviceAdapter devices = new DeviceAdapter();
        devices.setList(Arrays.asList(new LelinkServiceInfo("tv"), new LelinkServiceInfo("box")));
        // The test expects the second device's constructor argument, "box", as that row's name.
        assertEquals("box", text(devices, 1, R.id.tvItemName));
    }

    private static String text(BaseQuickAdapter<?, ?> adapter, int position, int id) {
        // Built on the Robolectric application context, so no activity is needed.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // TestUtil.item supplies the row view at the position; the caller's id then selects a view
        // inside it.
        View item = TestUtil.item(list, position);
        // The cast requires the id to name a TextView in that row.
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
