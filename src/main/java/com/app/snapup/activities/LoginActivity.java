/*
 * Login screen: it validates the typed email and password, then posts a user_login request. When
 * the server answers with error code "0", it saves the returned session token, email and name,
 * plus the typed password, through ApplicationGlobal.prefsManager, then opens MainActivity and
 * closes itself. A forgot-password link opens a dialog that checks an email and posts a
 * forgot_password request, and the server's message is shown as a toast. Each request builds its
 * own Snapup client from CommonMethods.getRetroFitObj and wraps the call in showProgressDialog and
 * dismissProgressDialog.
 */
package com.app.snapup.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.snapup.R;
import com.app.snapup.SnapupInterface.Snapup;
import com.app.snapup.pojo.Login;
import com.app.snapup.pojo.User;
import com.app.snapup.utills.ApplicationGlobal;
import com.app.snapup.utills.CommonMethods;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves as the single click listener for the three text views; onClick dispatches on the view id.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvLogin,tvForgotPass,tvSignUp;
    private EditText etEmail,etPassword;
    /**
     * Replaced by each ForgotPassword call; hitForgetPasswordApi dismisses whichever dialog is
     * stored here when its response arrives.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // init must run after setContentView, since findViewById searches the layout that call
        // inflates.
        init();
    }

    private void init(){
        tvLogin = (TextView) findViewById(R.id.tvLogin);
        tvForgotPass = (TextView) findViewById(R.id.tvForgotPass);
        tvSignUp = (TextView) findViewById(R.id.tvSignUp);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPassword = (EditText) findViewById(R.id.etPassword);
        tvLogin.setOnClickListener(this);
        tvForgotPass.setOnClickListener(this);
        tvSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvForgotPass:
                ForgotPassword(LoginActivity.this);
                break;
            case R.id.tvLogin:
                // Checks run in order and stop at the first failure; an empty email gets its own
                // message first, so isEmailValid only ever sees non-empty text.
                if (etEmail.getText().toString().isEmpty()){
                    CommonMethods.AlertMsg(this,"Please Enter Email Address");
                }else if (!CommonMethods.isEmailValid(etEmail.getText().toString())){
                    CommonMethods.AlertMsg(this,"Please Enter a Valid Email Address");
                }else if (etPassword.getText().toString().isEmpty()){
                    CommonMethods.AlertMsg(this,"Please Enter Password");
                }else {
                    hitLoginApi();
                }
                break;
            case R.id.tvSignUp:
                // This screen finishes itself so it is not left under SignUpActivity; that
                // activity's back handler starts a new LoginActivity instead.
                startActivity(new Intent(this,SignUpActivity.class));
                finish();
                break;
        }
    }

    /**
     * Sends the login fields as a map; Retrofit delivers the callback on the main thread, so it
     * can show toasts and start activities directly.
     */
    private void hitLoginApi() {
        CommonMethods.showProgressDialog(LoginActivity.this);
        Retrofit retrofit = CommonMethods.getRetroFitObj();
        Snapup loginUser = retrofit.create(Snapup.class);
        HashMap<String, String> hm = new HashMap<>();
        hm.put("method", "user_login");
        hm.put("password", etPassword.getText().toString());
        hm.put("email", etEmail.getText().toString());
        Call<Login> call = loginUser.LoginAPI(hm);
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(@NonNull Call<Login> call, @NonNull Response<Login> response) {
                if (response.body() != null) {
                    // Only error code "0", compared ignoring case, counts as success; any other
                    // code shows the server's message and stays on this screen. A response with no
                    // body skips both branches and only closes the progress dialog.
                    if (response.body().getErrCode().equalsIgnoreCase("0")) {
                        User user = response.body().getUser();
                        ApplicationGlobal.prefsManager.setSessionID(user.getLogin_token());
                        ApplicationGlobal.prefsManager.setEmailId(user.getEmail());
                        // The password is read again from the field when the response arrives, not
                        // taken from the request map.
                        ApplicationGlobal.prefsManager.setPass(etPassword.getText().toString());
                        ApplicationGlobal.prefsManager.setUserName(user.getName());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing keeps back navigation from returning to the login form once
                        // MainActivity opens.
                        finish();
                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                CommonMethods.dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Login> call, Throwable t) {
                CommonMethods.dismissProgressDialog();
                Toast.makeText(LoginActivity.this,"Some Error accrue please try again later ",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh dialog on every call; the back arrow only closes it, while OK validates the
     * email in the same order as the login form before sending the reset request.
     */
    public void ForgotPassword(final Context mContext) {
        dialog = new Dialog(mContext, R.style.slideFromTopDialog);
        dialog.setContentView(R.layout.dialog_forgot_password);
        TextView toolbarLogoutTitle = (TextView) dialog.findViewById(R.id.toolbarLogoutTitle);
        toolbarLogoutTitle.setText(mContext.getResources().getString(R.string.forgot_pass));
        final EditText etForgotPassEmail = (EditText) dialog.findViewById(R.id.etForgotPassEmail);
        Toolbar dialogToolbar = (Toolbar) dialog.findViewById(R.id.toolbarLogout);
        dialogToolbar.setNavigationIcon(R.drawable.back);
        dialogToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etForgotPassEmail.getText().toString().isEmpty()){
                    Toast.makeText(mContext, "Please Enter Email Address", Toast.LENGTH_SHORT).show();
                }else if (!CommonMethods.isEmailValid(etForgotPassEmail.getText().toString())){
                    Toast.makeText(mContext, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
                }else {
                    hitForgetPasswordApi(etForgotPassEmail.getText().toString());
                    // The dialog closes as soon as the request is queued, before any response
                    // arrives, so a rejected email is reported only by the toast.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Unlike login, every non-null body is handled the same way: its message is shown whatever the
     * error code.
     */
    private void hitForgetPasswordApi(String email) {
        CommonMethods.showProgressDialog(LoginActivity.this);
        Retrofit retrofit = CommonMethods.getRetroFitObj();
        Snapup forgotPass = retrofit.create(Snapup.class);
        HashMap<String, String> hm = new HashMap<>();
        hm.put("method", "forgot_password");
        hm.put("email", email);
        Call<Login> call = forgotPass.ForgotPassAPI(hm);
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(@NonNull Call<Login> call, @NonNull Response<Login> response) {
                if (response.body() != null) {
                    dialog.dismiss();
                    Toast.makeText(LoginActivity.this,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                }
                CommonMethods.dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Login> call, Throwable t) {
                CommonMethods.dismissProgressDialog();
                Toast.makeText(LoginActivity.this,"Some Error accrue please try again later ",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
