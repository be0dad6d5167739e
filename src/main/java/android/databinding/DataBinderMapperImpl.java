/*
 * Maps layout resource ids and view tags to the generated binding classes for three screens.
 * getDataBinder checks that the root view carries the expected tag for the requested layout and
 * builds the matching binding, while getLayoutId goes the other way, from a tag string to its
 * layout id. An unknown layout, tag or index yields null or 0, but a known layout with a missing
 * or wrong tag throws.
 */
package android.databinding;

import android.view.View;

import com.es.cutevideostatus.R;
import com.si.cutevideostatus.databinding.ActivityMainBinding;
import com.si.cutevideostatus.databinding.ActivityVideoListBinding;
import com.si.cutevideostatus.databinding.ActivityVideoPlayBinding;

class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Layouts not listed here fall through to the final return of null, so the caller gets no
        // binding for them.
        switch (layoutId) {
                case R.layout.activity_main: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        // A null tag fails with a RuntimeException, unlike a wrong tag, which gets
                        // the IllegalArgumentException below.
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case R.layout.activity_video_list: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_video_list_0".equals(tag)) {
                        return new ActivityVideoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
                }
                case R.layout.activity_video_play: {
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_video_play_0".equals(tag)) {
                        return new ActivityVideoPlayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
                }
        }
        return null;
    }

    /**
     * Every request for a binding over several root views returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the hash narrows the candidates, but each case still compares the full
        // string, because different strings can share a hash; a mismatch breaks out to return 0.
        final int code = tag.hashCode();
        switch (code) {
            case -762127308: {
                if(tag.equals("layout/activity_video_play_0")) {
                    return com.es.cutevideostatus.R.layout.activity_video_play;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.es.cutevideostatus.R.layout.activity_main;
                }
                break;
            }
            case -878883042: {
                if(tag.equals("layout/activity_video_list_0")) {
                    return com.es.cutevideostatus.R.layout.activity_video_list;
                }
                break;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The table has one entry, so only id 0, the value of BR._all, gives a name; negative or
        // larger ids give null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"			};
    }
}
