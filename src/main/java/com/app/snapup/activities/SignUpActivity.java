/*
 * Registration screen: it validates name, email, password and a matching confirmation, then posts
 * a register_user request tagged with device_type Android. When registration returns error code
 * "0", it logs in right away with the same email and password through a user_login request. On
 * success, that request saves the session details through ApplicationGlobal.prefsManager and opens
 * MainActivity. Both requests build a Snapup client from CommonMethods.getRetroFitObj and wrap the
 * call in the progress dialog helpers. Back navigation starts LoginActivity, because that screen
 * finishes itself when it opens this one.
 */
package com.app.snapup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView tvBtnSubmit;
    /**
     * Read both during validation and again by hitLoginApi after registration succeeds, so the
     * login uses whatever the fields hold at that moment.
     */
    private EditText etPass,etEmail,etConfirmPass,etUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        init();
    }

    private void init(){
        tvBtnSubmit = (TextView) findViewById(R.id.tvBtnSubmit);
        etPass = (EditText) findViewById(R.id.etPass);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etConfirmPass = (EditText) findViewById(R.id.etConfirmPass);
        etUserName = (EditText) findViewById(R.id.etUserName);
        tvBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tvBtnSubmit is registered with this listener, so the switch has a single case.
        switch (view.getId()){
            case R.id.tvBtnSubmit:
                // Checks stop at the first failure, in field order; the confirmation must equal
                // the password exactly, so "Secret1" and "secret1" are rejected as not matching.
                if (etUserName.getText().toString().isEmpty()){
                    CommonMethods.AlertMsg(this,"Please Enter Name.");
                }else if (etEmail.getText().toString().isEmpty()) {
                    CommonMethods.AlertMsg(this,"Please Enter Email Address.");
                }else if (!CommonMethods.isEmailValid(etEmail.getText().toString())){
                    CommonMethods.AlertMsg(this,"Please Enter a Valid Email Address.");
                }else if (etPass.getText().toString().isEmpty()){
                    CommonMethods.AlertMsg(this,"Please Enter a Password.");
                }else if (etConfirmPass.getText().toString().isEmpty()){
                    CommonMethods.AlertMsg(this,"Please Enter a Confirm Password.");
                }else if(!(etConfirmPass.getText().toString().equals(etPass.getText().toString()))){
                    CommonMethods.AlertMsg(this,"Password and Confirm Password are not matching");
                }else {
                    hitSignUpApi();
                }
                break;
        }
    }

    /**
     * On success the handler reads no user from the response; it chains a separate login request
     * to obtain and store the session.
     */
    private void hitSignUpApi(){
        CommonMethods.showProgressDialog(SignUpActivity.this);
        Retrofit retrofit = CommonMethods.getRetroFitObj();
        Snapup register = retrofit.create(Snapup.class);
        HashMap<String, String> hm = new HashMap<>();
        hm.put("method", "register_user");
        hm.put("email", etEmail.getText().toString());
        hm.put("name", etUserName.getText().toString());
        hm.put("password", etPass.getText().toString());
        hm.put("device_type", "Android");
        Call<Login> call = register.SignUpAPI(hm);
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(@NonNull Call<Login> call, @NonNull Response<Login> response) {
                if (response.body() != null) {
                    if (response.body().getErrCode().equalsIgnoreCase("0")) {
                        // hitLoginApi calls showProgressDialog again before this callback reaches
                        // its own dismissProgressDialog below, and the toast shows the
                        // registration message while the login request is still pending.
                        hitLoginApi();
                        Toast.makeText(SignUpActivity.this,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SignUpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for any response, including one without a body, which otherwise shows
                // nothing.
                CommonMethods.dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Login> call, @NonNull Throwable t) {
                CommonMethods.dismissProgressDialog();
                Toast.makeText(SignUpActivity.this,"Some Error accrue please try again later ",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as the login in LoginActivity, but it reads the sign-up fields; a login failure
     * here leaves the user on this screen with the server message, even though registration
     * succeeded.
     */
    private void hitLoginApi() {
        CommonMethods.showProgressDialog(SignUpActivity.this);
        Retrofit retrofit = CommonMethods.getRetroFitObj();
        Snapup loginUser = retrofit.create(Snapup.class);
        HashMap<String, String> hm = new HashMap<>();
        hm.put("method", "user_login");
        hm.put("password", etPass.getText().toString());
        hm.put("email", etEmail.getText().toString());
        Call<Login> call = loginUser.LoginAPI(hm);
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(@NonNull Call<Login> call, @NonNull Response<Login> response) {
                if (response.body() != null) {
                    if (response.body().getErrCode().equalsIgnoreCase("0")) {
                        User user = response.body().getUser();
                        ApplicationGlobal.prefsManager.setSessionID(user.getLogin_token());
                        ApplicationGlobal.prefsManager.setEmailId(user.getEmail());
                        ApplicationGlobal.prefsManager.setPass(etPass.getText().toString());
                        ApplicationGlobal.prefsManager.setUserName(user.getName());
                        startActivity(new Intent(SignUpActivity.this, MainActivity.class));
                        // Finishing means back navigation from MainActivity does not return to the
                        // sign-up form.
                        finish();
                    } else {
                        Toast.makeText(SignUpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                CommonMethods.dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Login> call, Throwable t) {
                CommonMethods.dismissProgressDialog();
                Toast.makeText(SignUpActivity.this,"Some Error accrue please try again later ",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; starting LoginActivity afterwards recreates the
        // login screen that was finished when sign-up opened.
        super.onBackPressed();
        startActivity(new Intent(this,LoginActivity.class));
    }
}
