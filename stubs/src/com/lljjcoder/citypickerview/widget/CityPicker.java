// Stand-in for the citypickerview CityPicker: own code written from this app's callers; regions come from stubs/resources/citypicker/regions.json.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bottom dialog with province, city and district wheels, opened on the preset names. Confirm reports
 * province, city, district and the district's postal code; cancel (or back) reports onCancel.
 */
public class CityPicker {

    private static JSONArray regions;

    private final Builder b;
    private OnCityItemClickListener listener;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    private CityPicker(Builder builder) {
        b = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = b.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = barText(context, "取消", b.cancelTextColor, 0);
        TextView title = barText(context, b.title, b.titleTextColor, 1);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定", b.confirmTextColor, 0);
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        provincePicker = wheel(context, wheels, b.provinceCyclic, density);
        cityPicker = wheel(context, wheels, b.cityCyclic, density);
        districtPicker = wheel(context, wheels, b.districtCyclic, density);
        districtPicker.setVisibility(b.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        fill(provincePicker, regions(), b.province);
        fill(cityPicker, cities(), b.city);
        fill(districtPicker, districts(), b.district);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityPicker, cities(), null);
                fill(districtPicker, districts(), null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(districtPicker, districts(), null);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    JSONArray district = districts().optJSONArray(districtPicker.getValue());
                    boolean withDistrict = !b.onlyShowProvinceAndCity;
                    listener.onSelected(
                            provinceAt().optString("name"),
                            cities().optJSONObject(cityPicker.getValue()).optString("name"),
                            withDistrict ? district.optString(0) : "",
                            withDistrict ? district.optString(1) : "");
                }
            }
        });
        dialog.show();
    }

    private JSONObject provinceAt() {
        return regions.optJSONObject(provincePicker.getValue());
    }

    private JSONArray cities() {
        return provinceAt().optJSONArray("city");
    }

    private JSONArray districts() {
        return cities().optJSONObject(cityPicker.getValue()).optJSONArray("district");
    }

    /** Shows the names of items (objects with "name" or [name, code] pairs) and selects the preset one. */
    private static void fill(NumberPicker picker, JSONArray items, String preset) {
        String[] names = new String[items.length()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            JSONArray pair = items.optJSONArray(i);
            names[i] = pair != null ? pair.optString(0) : items.optJSONObject(i).optString("name");
            if (names[i].equals(preset)) {
                selected = i;
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
    }

    private NumberPicker wheel(Context context, LinearLayout parent, boolean cyclic, float density) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        int padding = (int) (b.itemPadding * density);
        picker.setPadding(0, padding, 0, padding);
        // NumberPicker gains setTextSize and setTextColor only at API 29, so below that the
        // builder's text size and color are ignored and the wheels keep the platform style, while
        // the library's own wheels take them on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(b.textSize * context.getResources().getDisplayMetrics().scaledDensity);
            picker.setTextColor(b.textColor);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }

    private static TextView barText(Context context, String text, String color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(color));
        view.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private static synchronized JSONArray regions() {
        if (regions == null) {
            try (InputStream in = CityPicker.class.getClassLoader().getResourceAsStream("citypicker/regions.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                regions = new JSONObject(out.toString("UTF-8")).getJSONArray("provinces");
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("citypicker/regions.json cannot be read", e);
            }
        }
        return regions;
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "";
        private String titleTextColor = "#000000";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private int itemPadding;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int sp) { textSize = sp; return this; }
        public Builder textColor(int color) { textColor = color; return this; }
        public Builder title(String text) { title = text; return this; }
        public Builder titleTextColor(String color) { titleTextColor = color; return this; }
        public Builder confirTextColor(String color) { confirmTextColor = color; return this; }
        public Builder cancelTextColor(String color) { cancelTextColor = color; return this; }
        public Builder province(String name) { province = name; return this; }
        public Builder city(String name) { city = name; return this; }
        public Builder district(String name) { district = name; return this; }
        public Builder provinceCyclic(boolean cyclic) { provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { districtCyclic = cyclic; return this; }
        /** The platform wheel always shows three rows, so the count is accepted and not used. */
        public Builder visibleItemsCount(int count) { return this; }
        public Builder itemPadding(int dp) { itemPadding = dp; return this; }
        public Builder onlyShowProvinceAndCity(boolean only) { onlyShowProvinceAndCity = only; return this; }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
