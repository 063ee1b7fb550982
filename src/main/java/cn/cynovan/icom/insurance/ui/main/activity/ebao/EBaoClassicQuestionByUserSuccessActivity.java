/*
 * Confirms a posted question. Tapping the label returns result code 100, which tells the question
 * form to close as well. The title back button finishes without a result, so the form stays open.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.os.Bundle;
import android.view.View;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.LinearItemBinding;

import cn.cynovan.icom.insurance.R;

public class EBaoClassicQuestionByUserSuccessActivity extends BindingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linear_item);
        showContent();

        ((LinearItemBinding) contentBinding).labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before finish so the caller's onActivityResult receives 100.
                setResult(100);
                EBaoClassicQuestionByUserSuccessActivity.this.finish();
            }
        });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return EBaoClassicQuestionByUserSuccessActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("", "",
                "", R.drawable.title_back, 0);
    }
}
