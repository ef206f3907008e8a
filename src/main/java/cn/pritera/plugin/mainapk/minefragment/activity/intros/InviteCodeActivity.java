/*
 * Shows the auth_invite_code_layout screen with its RecyclerView bound to inviteCode through
 * ButterKnife; initData has an empty body.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pritera.plugin.mainapk.R;

import core.dl.DLActivity;

public class InviteCodeActivity extends DLActivity {
    @InjectView(R.id.invite_code_recycleView)
    RecyclerView inviteCode;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_invite_code_layout);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {

    }


    @Override public void onDestroy() {
        super.onDestroy();
        // Clears the bound field once the activity is being destroyed.
        ButterKnife.reset(this);
    }
}
