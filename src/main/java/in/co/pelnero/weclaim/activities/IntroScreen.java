/*
 * Lets the user choose an interface language from a spinner, apply it to the app's resources, and
 * hear the intro message read aloud, then moves on to Login when a network connection is up. In
 * onCreate the locale saved in SharedPreferences is applied first, then the spinner is set back to
 * the stored index, and the speech engine takes the stored language name. The spinner listener
 * only records the chosen name and index in fields. Nothing is saved until Get Started is pressed,
 * which stores them through MyAppPrefsManager, applies the matching locale code and then checks
 * connectivity. Speech is stopped on pause and resume, and the engine is shut down on destroy.
 */
package in.co.pelnero.weclaim.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;

import java.util.Locale;

public class IntroScreen extends AppCompatActivity {
    TextView textView;
    private Spinner spinnerLanguage;
    /**
     * Stays empty until the spinner listener reports a selection. If Get Started is pressed while
     * it is empty, no language branch matches, and only the empty name and the index are stored.
     */
    private String language ="";
    Button getStarted;
    /**
     * Index paired with language and stored as the language position, so the spinner can be
     * restored to it on the next launch.
     */
    private int  position= 0;
    MyAppPrefsManager myAppPrefsManager;
    Locale myLocale;
    TextToSpeech t1;
    private ImageView stop, speak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myAppPrefsManager = new MyAppPrefsManager(getApplicationContext());
        // The saved locale is applied before setContentView so the inflated layout and its strings
        // resolve in that language.
        loadLocale();
        setContentView(R.layout.activity_intro_screen);

        textView =  findViewById(R.id.textMsg);
        getStarted =  findViewById(R.id.getStarted);
        speak =  findViewById(R.id.speak);
        stop =  findViewById(R.id.stop);

        spinnerLanguage =  findViewById(R.id.spinnerLanguage);
        // Items come from R.array.languages, and the listener maps indexes 0 to 7 to fixed names,
        // so the array order must match them; for example, index 2 yields "Hindi".
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.languages));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLanguage.setAdapter(adapter);

        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    language = "English";
                    IntroScreen.this.position =  0;
                }
                else if (position == 1) {
                    language = "Gujarati";
                    IntroScreen.this.position =  1;
                }
                else if (position == 2) {
                    language = "Hindi";
                    IntroScreen.this.position =  2;
                }
                else if (position == 3) {
                    language = "Kannada";
                    IntroScreen.this.position =  3;
                }
                else if (position == 4) {
                    language = "Marathi";
                    IntroScreen.this.position =  4;
                }
                else if (position == 5) {
                    language = "Odiya";
                    IntroScreen.this.position =  5;
                }
                else if (position == 6) {
                    language = "Tamil";
                    IntroScreen.this.position =  6;
                }
                else if (position == 7) {
                    language = "Telugu";
                    IntroScreen.this.position =  7;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the spinner only when a name is stored and the position is not -1. Every branch
        // makes the same setSelection(pos) call, so any listed name restores the saved index,
        // while a name outside the list leaves the spinner at its first item.
        if (!myAppPrefsManager.getLanguageSpinner().equals("")) {
            if(myAppPrefsManager.getLanguagePosition()!= -1){
                int pos = myAppPrefsManager.getLanguagePosition();
                if(myAppPrefsManager.getLanguageSpinner().equals("English"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Gujarati"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Hindi"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Kannada"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Marathi"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Odiya"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Tamil"))
                    spinnerLanguage.setSelection(pos);
                else if(myAppPrefsManager.getLanguageSpinner().equals("Telugu"))
                    spinnerLanguage.setSelection(pos);
            }
        }

        // The engine initialises asynchronously. onInit picks the voice from the stored language
        // name, not from the spinner's current choice. An empty or unlisted name falls back to
        // Locale.UK, and on ERROR no language is set.
        t1 = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    if(myAppPrefsManager.getLanguageSpinner().equals("English"))
                        t1.setLanguage(Locale.US);
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Gujarati"))
                        t1.setLanguage(new Locale("gu"));
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Hindi"))
                        t1.setLanguage(new Locale("hi"));
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Kannada"))
                        t1.setLanguage(new Locale("kn"));
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Marathi"))
                        t1.setLanguage(new Locale("mr"));
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Odiya"))
                        t1.setLanguage(new Locale("or"));
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Tamil"))
                        t1.setLanguage(new Locale("ta"));
                    else if(myAppPrefsManager.getLanguageSpinner().equals("Telugu"))
                        t1.setLanguage(new Locale("te"));
                    else
                        t1.setLanguage(Locale.UK);
                }
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.stop();
            }
        });

        getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and index are saved before the locale is applied, so they are stored even
                // when the network check below fails.
                myAppPrefsManager.setLanguageSpinner(language);
                myAppPrefsManager.setLanguagePosition(position);

                // The English branch makes no saveLocale call, but changeLang saves the code
                // itself, so every matched branch stores a code. For example, "Tamil" runs
                // saveLocale("ta"), changeLang writes "ta" again, and setLanguage("ta") follows.
                if(language.equals("English")){
                    changeLang("en");
                    myAppPrefsManager.setLanguage("en");
                }
                else if(language.equals("Gujarati")){
                    saveLocale("gu");
                    changeLang("gu");
                    myAppPrefsManager.setLanguage("gu");
                }
                else if(language.equals("Hindi")){
                    saveLocale("hi");
                    changeLang("hi");
                    myAppPrefsManager.setLanguage("hi");
                }
                else if(language.equals("Kannada")) {
                    saveLocale("kn");
                    changeLang("kn");
                    myAppPrefsManager.setLanguage("kn");
                }
                else if(language.equals("Marathi")) {
                    saveLocale("mr");
                    changeLang("mr");
                    myAppPrefsManager.setLanguage("mr");
                }
                else if(language.equals("Odiya")) {
                    saveLocale("or");
                    changeLang("or");
                    myAppPrefsManager.setLanguage("or");
                }
                else if(language.equals("Tamil")) {
                    saveLocale("ta");
                    changeLang("ta");
                    myAppPrefsManager.setLanguage("ta");
                }
                else if(language.equals("Telugu")) {
                    saveLocale("te");
                    changeLang("te");
                    myAppPrefsManager.setLanguage("te");
                }

                // Without a connection the user stays on this screen with a toast and can press
                // the button again. The language settings are already saved by then.
                if(isNetworkAvailable()){
                    Intent intent = new Intent(IntroScreen.this, Login.class);
                    // CLEAR_TOP together with finish() keeps this screen off the back stack once
                    // Login opens.
                    intent. setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(IntroScreen.this, "Internet not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whatever text the view shows, which is in the language the resources had
                // when the layout was inflated.
                String toSpeak = textView.getText().toString();
                if (Build.VERSION.SDK_INT >= 21) {
                    // QUEUE_FLUSH drops any utterance already playing or queued before this one
                    // starts.
                    t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against the engine not being created.
        if (t1 != null) {
            t1.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // t1 is assigned in onCreate, which always runs before onResume, so no null check is
        // needed here.
        t1.stop();
    }

    @Override
    public void onDestroy() {
        // shutdown releases the engine; t1 must not be used after this point.
        if (t1 != null) {
            t1.stop();
            t1.shutdown();
        }
        super.onDestroy();
    }

    /**
     * An empty code returns at once, so loadLocale with nothing saved leaves the current locale
     * alone. Otherwise the code becomes the JVM default and is pushed into the base context's
     * resources. Views that already exist keep their text until they are inflated again.
     */
    public void changeLang(String lang) {
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        saveLocale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }

    public void saveLocale(String lang) {
        // commit writes synchronously, so the code is on disk before the method returns.
        SharedPreferences.Editor editor = getSharedPreferences("MyAppPrefsManager", MODE_PRIVATE).edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("MyAppPrefsManager", Activity.MODE_PRIVATE);
        // Defaults to the empty string, which makes changeLang a no-op on a first launch. Any
        // other value is written straight back by changeLang's own saveLocale call.
        String language = prefs.getString("Language", "");
        changeLang(language);
    }

    private boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when there is an active network that reports itself connected. When
        // there is no active network, this call gives null.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
