/*
 * Robolectric checks of the layout mapper: binding a view whose tag is missing or names another
 * layout version must throw, while tag and BR lookups give ids, or 0 or null for unknowns.
 */
package android.databinding;

import static org.junit.Assert.*;

import android.view.View;

import com.es.cutevideostatus.R;
import com.si.cutevideostatus.BR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void badTagsThrowAndUnknownLayoutGivesNull() {
        // Each bindable layout must reject bad tags in the same way.
        for (int layout : new int[]{R.layout.activity_main, R.layout.activity_video_list, R.layout.activity_video_play}) {
            view.setTag(null);
            // Comparing the thrown class demands a plain RuntimeException here, not a subclass
            // such as IllegalArgumentException.
            assertEquals(RuntimeException.class, assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, layout)).getClass());
            // A _1 suffix matches none of the known tags, so each layout rejects it.
            view.setTag("layout/activity_main_1");
            assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, layout));
        }
        // A layout the mapper does not bind gives null, even while the view carries a tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.list_video));
    }

    @Test
    public void tagsAndBrIdsLookUp() {
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(R.layout.activity_video_list, mapper.getLayoutId("layout/activity_video_list_0"));
        assertEquals(R.layout.activity_video_play, mapper.getLayoutId("layout/activity_video_play_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // "nB" hashes as "ma" does: the same case, another tag.
        assertEquals(0, mapper.getLayoutId("layout/activity_nBin_0"));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));
    }
}
