// Stand-in for QiYu customer service's chat fragment (plain stand-in, no chat): own code written from this app's callers.
package com.qiyukf.unicorn.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.YSFUserInfo;

/** Shows, as plain text lines, the service title, the consult source and the visitor's id. */
public class ServiceMessageFragment extends Fragment {

    public static ServiceMessageFragment newInstance(String title, ConsultSource source, YSFUserInfo user) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("source", source == null ? "" : source.title);
        args.putString("user", user == null ? "" : user.userId);
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        for (String line : new String[]{args.getString("title", ""), "咨询来源：" + args.getString("source", ""),
                "访客：" + args.getString("user", "")}) {
            TextView text = new TextView(inflater.getContext());
            text.setText(line);
            root.addView(text);
        }
        return root;
    }
}
