/*
 * Resolves a layout resource id, or a root-view tag string, to one of four generated binding
 * classes. getLayoutId maps each tag to the id that getDataBinder accepts. getDataBinder then
 * calls that class's static bind on the view. Anything outside the four layouts yields 0 or null
 * instead of an exception.
 */
package android.databinding;

import android.view.View;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.databinding.ActivityDetailBinding;
import com.elrara.apps.babycare.databinding.ContentItemBinding;
import com.elrara.apps.babycare.databinding.TimetableItemBinding;
import com.elrara.apps.babycare.databinding.VaccineTimetableItemBinding;

/**
 * Maps this app's four binding layouts to their binding classes, as the data-binding compiler
 * would. DataBindingUtil creates one and asks it for every binding.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    /**
     * Each case passes the same view and component straight to the binding class, so the returned
     * binding wraps the view that was given.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_detail:
                return ActivityDetailBinding.bind(view, bindingComponent);
            case R.layout.item_detail_content:
                return ContentItemBinding.bind(view, bindingComponent);
            case R.layout.item_physical_examination_timetable:
                return TimetableItemBinding.bind(view, bindingComponent);
            case R.layout.item_vaccine_timetable:
                return VaccineTimetableItemBinding.bind(view, bindingComponent);
        }
        // Reached for any id not among the four layouts, so a caller must expect null for a layout
        // without bindings.
        return null;
    }

    // none of the binding layouts has a merge root
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags carry the layout name with a _0 suffix, e.g. "layout/item_detail_content_0" gives
     * R.layout.item_detail_content. A null or unknown tag falls through to 0, which no generated
     * resource id equals.
     */
    int getLayoutId(String tag) {
        if ("layout/activity_detail_0".equals(tag)) {
            return R.layout.activity_detail;
        } else if ("layout/item_detail_content_0".equals(tag)) {
            return R.layout.item_detail_content;
        } else if ("layout/item_physical_examination_timetable_0".equals(tag)) {
            return R.layout.item_physical_examination_timetable;
        } else if ("layout/item_vaccine_timetable_0".equals(tag)) {
            return R.layout.item_vaccine_timetable;
        }
        return 0;
    }

    /**
     * No binding variable id is mapped to a name here, so every id gives null.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
