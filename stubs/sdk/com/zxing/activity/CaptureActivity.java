/*
 * Stand-in for the ZXing barcode scanner screen (com.zxing.activity.CaptureActivity), a camera
 * device, which no registry serves. The code is typed instead of scanned: one text field and an
 * OK button, which returns the text under the extra "result" (RESULT_OK); with no text it returns
 * RESULT_CANCELED.
 */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ralraren.zhqz.R;

public class CaptureActivity extends Activity implements View.OnClickListener {

    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stubs_capture);
        codeEdit = (EditText) findViewById(R.id.stubs_capture_code);
        findViewById(R.id.stubs_capture_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String code = codeEdit.getText().toString().trim();
        if (code.length() == 0) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("result", code);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
