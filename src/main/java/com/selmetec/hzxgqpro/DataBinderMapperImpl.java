/*
 * Turns layout resource ids and root-view tags into the binding objects for this module's 26
 * layouts, and answers the reverse lookups the data binding library asks for. A static
 * SparseIntArray maps each R.layout id to a small local index, and getDataBinder switches on that
 * index. It checks the view's tag against the exact expected string and then constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to R.layout id, through
 * a HashMap in a nested holder class, and convertBrIdToString names binding variable ids through a
 * second holder. Ids this mapper does not know yield null or 0, while a known layout whose view
 * carries the wrong tag throws.
 */
package com.selmetec.hzxgqpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.databinding.ActivityAboutUsBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityContactBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityCustomPlanEditBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityCustomPlanListBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityDeviceStatusBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityLoginBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityMainBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityMemberCenterBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityOrderListBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityPasswordLoginBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityPlanCompareBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityPresetDetailBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityScanResultBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivitySplashAdBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivitySplashBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityStartGameBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivitySystemPresetBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityUpgradeBindingImpl;
import com.selmetec.hzxgqpro.databinding.ActivityWebviewBindingImpl;
import com.selmetec.hzxgqpro.databinding.DialogScanAuthorizationBindingImpl;
import com.selmetec.hzxgqpro.databinding.DialogScanProgressBindingImpl;
import com.selmetec.hzxgqpro.databinding.FragmentClassBindingImpl;
import com.selmetec.hzxgqpro.databinding.FragmentHomepageBindingImpl;
import com.selmetec.hzxgqpro.databinding.FragmentMineBindingImpl;
import com.selmetec.hzxgqpro.databinding.FragmentRatioBindingImpl;
import com.selmetec.hzxgqpro.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is wired in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a put into
 * InnerLayoutIdLookup with the same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this mapper"; every constant must be positive and distinct,
   * or the switch below would pick the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMPLANEDIT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMPLANLIST = 4;

  private static final int LAYOUT_ACTIVITYDEVICESTATUS = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 8;

  private static final int LAYOUT_ACTIVITYORDERLIST = 9;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 10;

  private static final int LAYOUT_ACTIVITYPLANCOMPARE = 11;

  private static final int LAYOUT_ACTIVITYPRESETDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 15;

  private static final int LAYOUT_ACTIVITYSTARTGAME = 16;

  private static final int LAYOUT_ACTIVITYSYSTEMPRESET = 17;

  private static final int LAYOUT_ACTIVITYUPGRADE = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_DIALOGSCANAUTHORIZATION = 20;

  private static final int LAYOUT_DIALOGSCANPROGRESS = 21;

  private static final int LAYOUT_FRAGMENTCLASS = 22;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTRATIO = 25;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 26;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; the initial capacity of 26
   * equals the number of entries, and the map is filled once by the static block before any method
   * can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The order of these puts does not matter, but a layout missing here is treated as unknown by
    // both getDataBinder overloads, which then return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_plan_edit, LAYOUT_ACTIVITYCUSTOMPLANEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_plan_list, LAYOUT_ACTIVITYCUSTOMPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_status, LAYOUT_ACTIVITYDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_compare, LAYOUT_ACTIVITYPLANCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preset_detail, LAYOUT_ACTIVITYPRESETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_game, LAYOUT_ACTIVITYSTARTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_preset, LAYOUT_ACTIVITYSYSTEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_authorization, LAYOUT_DIALOGSCANAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_progress, LAYOUT_DIALOGSCANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Single-root binding: resolves the layout id to a local index, requires a tag on the view, and
   * returns the binding only when the tag is exactly the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 6 and leads to the LAYOUT_ACTIVITYLOGIN case,
    // while an id that was never put gives 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only inspected for known layouts, so an untagged view with a foreign layout id
    // returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and it is the sole evidence that the view
      // was inflated from the layout the caller claims.
      final Object tag = view.getTag();
      // A known layout with no tag is a hard error, distinct from the IllegalArgumentException
      // thrown later for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next or
      // reaches the null return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag that is not a String, or a String that
          // differs in any character, makes the test false and leads to the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the received tag, so a view built from another layout, or with an
          // altered tag, is reported with the value that failed the match.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMPLANEDIT: {
          if ("layout/activity_custom_plan_edit_0".equals(tag)) {
            return new ActivityCustomPlanEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_plan_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMPLANLIST: {
          if ("layout/activity_custom_plan_list_0".equals(tag)) {
            return new ActivityCustomPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESTATUS: {
          if ("layout/activity_device_status_0".equals(tag)) {
            return new ActivityDeviceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCOMPARE: {
          if ("layout/activity_plan_compare_0".equals(tag)) {
            return new ActivityPlanCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESETDETAIL: {
          if ("layout/activity_preset_detail_0".equals(tag)) {
            return new ActivityPresetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preset_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTGAME: {
          if ("layout/activity_start_game_0".equals(tag)) {
            return new ActivityStartGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPRESET: {
          if ("layout/activity_system_preset_0".equals(tag)) {
            return new ActivitySystemPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANAUTHORIZATION: {
          if ("layout/dialog_scan_authorization_0".equals(tag)) {
            return new DialogScanAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANPROGRESS: {
          if ("layout/dialog_scan_progress_0".equals(tag)) {
            return new DialogScanProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIO: {
          if ("layout/fragment_ratio_0".equals(tag)) {
            return new FragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            // The string here must match the key "layout/layout_engine_toolbar_0" in
            // InnerLayoutIdLookup, as for every case above, or getLayoutId and getDataBinder
            // disagree about this layout.
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown (local index 0); null tells the caller that this
    // mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root overload: takes the layout's root views as an array and uses only the first one's
   * tag to validate it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload, so the known and unknown ids are decided
    // by the same table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; any further views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, a known layout id whose first view has a tag always ends at
      // the null return below, while a missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, with 0 as the answer for anything not
   * listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag, so callers need only test
    // for 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_0" gives R.layout.activity_main; the first access here
    // triggers InnerLayoutIdLookup's static initializer, filling all 26 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since auto-unboxing a null Integer would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id, reading the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present, matching BR._all and BR.m; any other id returns null, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on; a fresh list with a new mapper instance is
   * built on every call, nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is the one dependency listed, so it
    // is returned alongside this module's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class, so the table is built only when sKeys is
   * first read, that is, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys and names must stay in step with the constants in BR, since convertBrIdToString
      // returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested class, so the HashMap is built on the first
   * getLayoutId call rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder, and values are the R.layout ids; it
     * is the reverse of the path from id to local index to tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each tag here must be character-for-character identical to the literal in the matching
      // getDataBinder case; a tag spelled differently would return 0 from getLayoutId for a view
      // that getDataBinder accepts.
      sKeys.put("layout/activity_about_us_0", com.selmetec.hzxgqpro.R.layout.activity_about_us);
      sKeys.put("layout/activity_contact_0", com.selmetec.hzxgqpro.R.layout.activity_contact);
      sKeys.put("layout/activity_custom_plan_edit_0", com.selmetec.hzxgqpro.R.layout.activity_custom_plan_edit);
      sKeys.put("layout/activity_custom_plan_list_0", com.selmetec.hzxgqpro.R.layout.activity_custom_plan_list);
      sKeys.put("layout/activity_device_status_0", com.selmetec.hzxgqpro.R.layout.activity_device_status);
      sKeys.put("layout/activity_login_0", com.selmetec.hzxgqpro.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selmetec.hzxgqpro.R.layout.activity_main);
      sKeys.put("layout/activity_member_center_0", com.selmetec.hzxgqpro.R.layout.activity_member_center);
      sKeys.put("layout/activity_order_list_0", com.selmetec.hzxgqpro.R.layout.activity_order_list);
      sKeys.put("layout/activity_password_login_0", com.selmetec.hzxgqpro.R.layout.activity_password_login);
      sKeys.put("layout/activity_plan_compare_0", com.selmetec.hzxgqpro.R.layout.activity_plan_compare);
      sKeys.put("layout/activity_preset_detail_0", com.selmetec.hzxgqpro.R.layout.activity_preset_detail);
      sKeys.put("layout/activity_scan_result_0", com.selmetec.hzxgqpro.R.layout.activity_scan_result);
      sKeys.put("layout/activity_splash_0", com.selmetec.hzxgqpro.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.selmetec.hzxgqpro.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_start_game_0", com.selmetec.hzxgqpro.R.layout.activity_start_game);
      sKeys.put("layout/activity_system_preset_0", com.selmetec.hzxgqpro.R.layout.activity_system_preset);
      sKeys.put("layout/activity_upgrade_0", com.selmetec.hzxgqpro.R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", com.selmetec.hzxgqpro.R.layout.activity_webview);
      sKeys.put("layout/dialog_scan_authorization_0", com.selmetec.hzxgqpro.R.layout.dialog_scan_authorization);
      sKeys.put("layout/dialog_scan_progress_0", com.selmetec.hzxgqpro.R.layout.dialog_scan_progress);
      sKeys.put("layout/fragment_class_0", com.selmetec.hzxgqpro.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.selmetec.hzxgqpro.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.selmetec.hzxgqpro.R.layout.fragment_mine);
      sKeys.put("layout/fragment_ratio_0", com.selmetec.hzxgqpro.R.layout.fragment_ratio);
      // A duplicate key would overwrite the earlier entry in the HashMap, so each tag string must
      // appear only once in this block.
      sKeys.put("layout/layout_engine_toolbar_0", com.selmetec.hzxgqpro.R.layout.layout_engine_toolbar);
    }
  }
}
