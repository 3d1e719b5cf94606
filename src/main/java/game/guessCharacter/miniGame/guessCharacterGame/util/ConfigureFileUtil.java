/*
 * Persists three numeric settings as "key,value" lines in a text file in the app cache directory,
 * and builds a panel for editing them. getValueFromConfigureFile checks IsConfigureFileExist,
 * reads the text with readConfigureFile and splits it back into a Hashtable. settinglayout uses
 * that table to preselect radio buttons, and loadConfigSetting passes it to setConfigSetting. The
 * panel's save button turns the checked radio IDs into strings, overwrites the file through
 * writeConfigureFile, then hands the same table to setConfigSetting. Stored values are the radio
 * button IDs themselves, so the IDs assigned in settinglayout and the strings compared on reload
 * must stay in step.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigureFileUtil {
    /**
     * Name and extension are joined as configFileName.txt in the existence check, the reader and
     * the writer, so changing either changes all three paths.
     */
    private final String configFileName = "configFileName";
    private final String configFileExt = ".txt";
    /**
     * Joins lines in memory after reading and splits them apart again, and the field separator
     * splits each line, so stored keys and values must not contain "__" or ",".
     */
    private final String lineSepeator = "__";
    private final String fieldSepearator = ",";

    /**
     * Keys written to and read from the file; each maps to one radio group in settinglayout and
     * one lookup in setConfigSetting.
     */
    private final String firstConfigKey = "firstConfigKey";
    private final String secondConfigKey = "secondConfigKey";
    private final String thirdConfigKey = "thirdConfigKey";


    private final int duration1 = 3000;
    private final float startAlpha = 0.6f;
    private final float endAlpha = 1.0f;

    /**
     * Text size applied to the top TextView and to each radio option.
     */
    private final int configFontSize = 14;

    /**
     * Replaced by a fresh table on every getValueFromConfigureFile call, which also returns it;
     * loadConfigSetting and settinglayout keep the result in same-named locals that shadow this
     * field.
     */
    private Hashtable configureFileHashTable;

    public ConfigureFileUtil() {

    }

    /**
     * Reads the file and applies it; when the file is absent, an empty table is passed on and
     * exceptions only print their stack trace.
     */
    public void loadConfigSetting(Context _context) {
        try {
            Hashtable configureFileHashTable = getValueFromConfigureFile(_context);
            setConfigSetting(configureFileHashTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key is looked up only when present, so an empty table, as produced for a missing file,
     * matches no branch. Values are compared as strings such as "1", the form the save button
     * writes.
     */
    public void setConfigSetting(Hashtable configureFileHashTable) {


        if (configureFileHashTable.containsKey(firstConfigKey)) {
            String checkId = (String) configureFileHashTable.get(firstConfigKey);

            if ("1".equals(checkId)) {
            } else {
            }
        }


        if (configureFileHashTable.containsKey(secondConfigKey)) {
            String secondCheckId = (String) configureFileHashTable.get(secondConfigKey);

            if ("0".equals(secondCheckId)) {

            } else if ("1".equals(secondCheckId)) {

            } else if ("2".equals(secondCheckId)) {

            } else if ("3".equals(secondCheckId)) {

            }

        }


        if (configureFileHashTable.containsKey(thirdConfigKey)) {
            String thirdCheckId = (String) configureFileHashTable.get(thirdConfigKey);

            if ("1".equals(thirdCheckId)) {
            } else if ("2".equals(thirdCheckId)) {
            } else {
            }

        }


    }


    /**
     * Builds a new panel from the file on each call; the three RadioGroups are final so the save
     * listener can read their checked IDs later.
     */
    public LinearLayout settinglayout(final Context _context) {
        final Hashtable configureFileHashTable = getValueFromConfigureFile(_context);

        LinearLayout linearLayout = new LinearLayout(_context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        linearLayout.setPadding(5, 5, 0, 5);

        TextView textView = new TextView(_context);
        textView.setText("");
        textView.setTextSize(configFontSize);
        linearLayout.addView(textView);

        // 1st configuration
        TextView firstConfigTextView = new TextView(_context);
        firstConfigTextView.setText("");
        firstConfigTextView.setTextColor(Color.BLACK);
        linearLayout.addView(firstConfigTextView);

        final RadioGroup firstConfigGroup = new RadioGroup(_context);
        firstConfigGroup.setOrientation(RadioGroup.HORIZONTAL);

        RadioButton firstConfigGroupYesOption = new RadioButton(_context);
        // IDs 1 and 2 are what this group saves, so they must match the "1" and "2" checks below
        // and in setConfigSetting.
        firstConfigGroupYesOption.setId(1);
        firstConfigGroupYesOption.setText("");
        firstConfigGroupYesOption.setTextColor(Color.BLACK);
        firstConfigGroupYesOption.setTag("");
        firstConfigGroupYesOption.setTextSize(configFontSize);
        firstConfigGroup.addView(firstConfigGroupYesOption);

        RadioButton firstConfigGroupNoOption = new RadioButton(_context);
        firstConfigGroupNoOption.setId(2);
        firstConfigGroupNoOption.setText("");
        firstConfigGroupNoOption.setTextColor(Color.BLACK);
        firstConfigGroupNoOption.setTag("");
        firstConfigGroupNoOption.setTextSize(configFontSize);
        firstConfigGroup.addView(firstConfigGroupNoOption);

        linearLayout.addView(firstConfigGroup);

        // A missing key defaults to the second option; a stored value other than "1" or "2" leaves
        // the group with nothing checked.
        if (configureFileHashTable.containsKey(firstConfigKey)) {
            String checkId = (String) configureFileHashTable.get(firstConfigKey);

            if ("1".equals(checkId)) {
                firstConfigGroup.check(firstConfigGroupYesOption.getId());
            } else if ("2".equals(checkId)) {
                firstConfigGroup.check(firstConfigGroupNoOption.getId());
            }
        } else {
            firstConfigGroup.check(firstConfigGroupNoOption.getId());
        }

        // 2nd configuration
        TextView secondConfigTextView = new TextView(_context);
        secondConfigTextView.setText("");
        secondConfigTextView.setTextColor(Color.BLACK);
        linearLayout.addView(secondConfigTextView);

        final RadioGroup secodConfigGroup = new RadioGroup(_context);
        secodConfigGroup.setOrientation(RadioGroup.VERTICAL);

        RadioButton secondConfigGroupnoneOption = new RadioButton(_context);
        // IDs 0 to 4 double as the stored values for this group; ID 0 is the default when the key
        // is absent.
        secondConfigGroupnoneOption.setId(0);
        secondConfigGroupnoneOption.setText("");
        secondConfigGroupnoneOption.setTextColor(Color.BLACK);
        secondConfigGroupnoneOption.setTag("");
        secondConfigGroupnoneOption.setTextSize(configFontSize);
        secodConfigGroup.addView(secondConfigGroupnoneOption);

        RadioButton secondConfigGroupLineOption = new RadioButton(_context);
        secondConfigGroupLineOption.setId(1);
        secondConfigGroupLineOption.setText("");
        secondConfigGroupLineOption.setTextColor(Color.BLACK);
        secondConfigGroupLineOption.setTag("");
        secondConfigGroupLineOption.setTextSize(configFontSize);
        secodConfigGroup.addView(secondConfigGroupLineOption);

        RadioButton secondConfigGroupWhatsAppOption = new RadioButton(_context);
        secondConfigGroupWhatsAppOption.setId(2);
        secondConfigGroupWhatsAppOption.setText("");
        secondConfigGroupWhatsAppOption.setTextColor(Color.BLACK);
        secondConfigGroupWhatsAppOption.setTag("");
        secondConfigGroupWhatsAppOption.setTextSize(configFontSize);
        secodConfigGroup.addView(secondConfigGroupWhatsAppOption);

        RadioButton secondConfigGroupKakaoTalkOption = new RadioButton(_context);
        secondConfigGroupKakaoTalkOption.setId(3);
        secondConfigGroupKakaoTalkOption.setText("");
        secondConfigGroupKakaoTalkOption.setTextColor(Color.BLACK);
        secondConfigGroupKakaoTalkOption.setTag("");
        secondConfigGroupKakaoTalkOption.setTextSize(configFontSize);
        secodConfigGroup.addView(secondConfigGroupKakaoTalkOption);


        RadioButton secondConfigGroupKakaoStoryOption = new RadioButton(_context);
        secondConfigGroupKakaoStoryOption.setId(4);
        secondConfigGroupKakaoStoryOption.setText("");
        secondConfigGroupKakaoStoryOption.setTextColor(Color.BLACK);
        secondConfigGroupKakaoStoryOption.setTag("");
        secondConfigGroupKakaoStoryOption.setTextSize(configFontSize);
        secodConfigGroup.addView(secondConfigGroupKakaoStoryOption);

        // For example, a stored "3" checks the option with ID 3, and saving without changes writes
        // "3" back.
        if (configureFileHashTable.containsKey(secondConfigKey)) {
            String secondCheckId = (String) configureFileHashTable.get(secondConfigKey);

            if ("0".equals(secondCheckId)) {
                secodConfigGroup.check(secondConfigGroupnoneOption.getId());
            } else if ("1".equals(secondCheckId)) {
                secodConfigGroup.check(secondConfigGroupLineOption.getId());
            } else if ("2".equals(secondCheckId)) {
                secodConfigGroup.check(secondConfigGroupWhatsAppOption.getId());
            } else if ("3".equals(secondCheckId)) {
                secodConfigGroup.check(secondConfigGroupKakaoTalkOption.getId());
            } else if ("4".equals(secondCheckId)) {
                secodConfigGroup.check(secondConfigGroupKakaoStoryOption.getId());
            }
        } else {
            secodConfigGroup.check(secondConfigGroupnoneOption.getId());
        }

        linearLayout.addView(secodConfigGroup);


        // 3rd configuration
        TextView thirdConfigTextView = new TextView(_context);
        thirdConfigTextView.setText("");
        thirdConfigTextView.setTextColor(Color.BLACK);
        linearLayout.addView(thirdConfigTextView);

        final RadioGroup thirdConfigGroup = new RadioGroup(_context);
        thirdConfigGroup.setOrientation(RadioGroup.HORIZONTAL);

        RadioButton thirdConfigGroupAllOption = new RadioButton(_context);
        // This group saves 1, 2 or 3; with no stored key, ID 1 is checked by default.
        thirdConfigGroupAllOption.setId(1);
        thirdConfigGroupAllOption.setText("");
        thirdConfigGroupAllOption.setTextColor(Color.BLACK);
        thirdConfigGroupAllOption.setTag("");
        thirdConfigGroupAllOption.setTextSize(configFontSize);
        thirdConfigGroup.addView(thirdConfigGroupAllOption);

        RadioButton thirdConfigGroupMyLocationOption = new RadioButton(_context);
        thirdConfigGroupMyLocationOption.setId(2);
        thirdConfigGroupMyLocationOption.setText("");
        thirdConfigGroupMyLocationOption.setTextColor(Color.BLACK);
        thirdConfigGroupMyLocationOption.setTag("");
        thirdConfigGroupMyLocationOption.setTextSize(configFontSize);
        thirdConfigGroup.addView(thirdConfigGroupMyLocationOption);

        RadioButton thirdConfigGroupAutoOption = new RadioButton(_context);
        thirdConfigGroupAutoOption.setId(3);
        thirdConfigGroupAutoOption.setText("");
        thirdConfigGroupAutoOption.setTextColor(Color.BLACK);
        thirdConfigGroupAutoOption.setTag("");
        thirdConfigGroupAutoOption.setTextSize(configFontSize);
        thirdConfigGroup.addView(thirdConfigGroupAutoOption);


        if (configureFileHashTable.containsKey(thirdConfigKey)) {
            String thirdCheckId = (String) configureFileHashTable.get(thirdConfigKey);

            if ("1".equals(thirdCheckId)) {
                thirdConfigGroup.check(thirdConfigGroupAllOption.getId());
            } else if ("2".equals(thirdCheckId)) {
                thirdConfigGroup.check(thirdConfigGroupMyLocationOption.getId());
            } else if ("3".equals(thirdCheckId)) {
                thirdConfigGroup.check(thirdConfigGroupAutoOption.getId());
            }
        } else {
            thirdConfigGroup.check(thirdConfigGroupAllOption.getId());
        }

        linearLayout.addView(thirdConfigGroup);

        final Button saveButton = new Button(_context);
        linearLayout.addView(saveButton);

        saveButton.setText("");
        // Builds a new table from the three groups alone, so only these three keys are written and
        // any other entries previously in the file are dropped.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Hashtable configureFileHashTable = new Hashtable();

                // getCheckedRadioButtonId gives -1 when nothing is checked; that is saved as "-1",
                // which matches no branch on reload, so the group again shows nothing checked
                // rather than its default.
                int checkedId = firstConfigGroup.getCheckedRadioButtonId();
                int secondCheckId = secodConfigGroup.getCheckedRadioButtonId();
                int thirdCheckId = thirdConfigGroup.getCheckedRadioButtonId();

                configureFileHashTable.put(firstConfigKey, Integer.toString(checkedId));
                configureFileHashTable.put(secondConfigKey, Integer.toString(secondCheckId));
                configureFileHashTable.put(thirdConfigKey, Integer.toString(thirdCheckId));

                try {
                    // The file is written first, so if writing throws, setConfigSetting is skipped
                    // and the exception is only printed.
                    writeConfigureFile(_context, configureFileHashTable);

                    setConfigSetting(configureFileHashTable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        return linearLayout;
    }




    /**
     * Returns an empty table when the file does not exist. Lines are recovered by splitting on
     * "__": the text "firstConfigKey,1__secondConfigKey,0__" gives two lines, because split drops
     * the trailing empty piece.
     */
    public Hashtable getValueFromConfigureFile(Context _context) {
        configureFileHashTable = new Hashtable();

        configureFileHashTable.clear();

        try {
            if (IsConfigureFileExist(_context)) {
                String configurationFile = readConfigureFile(_context);
                String[] splittedConfigFile = configurationFile.split(lineSepeator);
                if (splittedConfigFile != null) {

                    for (int i = 0; i < splittedConfigFile.length; i++) {
                        String singleLine = splittedConfigFile[i];
                        // A line without a comma makes index 1 throw; the catch below then ends
                        // the loop, keeping the entries added before that line.
                        String[] splittedConfigFileFields = singleLine.split(fieldSepearator);

                        configureFileHashTable.put(splittedConfigFileFields[0], splittedConfigFileFields[1]);
                        Log.e(" Configure File : ", "  Configure File Key : " + splittedConfigFileFields[0]);
                        Log.e(" Configure File : ", " Configure File Value : " + splittedConfigFileFields[1]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return configureFileHashTable;
    }

    /**
     * Returns false when the cache directory is missing or cannot be listed.
     */
    public boolean IsConfigureFileExist(Context _context) {
        // Scans every regular file in the cache directory rather than testing one path; the result
        // becomes true once any name equals configFileName.txt.
        boolean result = false;
        try {
            File cacheFileDir = _context.getCacheDir();
            if (cacheFileDir != null) {
                Log.e("Configure File : ", " Temp File Path : " + cacheFileDir.getAbsolutePath());
                File[] files = cacheFileDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            Log.e("Configure File : ", " Exist file path : " + file.getName());
                            if ((configFileName + configFileExt).equals(file.getName()))
                                result = true;

                        }
                    }
                }
            }

            Log.e("Configure File : ", " Exist file path exist : " + result);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Appends "__" after every line, including the last, so getValueFromConfigureFile can split
     * the lines back apart. On a read error the stack trace is printed and whatever text was
     * gathered so far is returned.
     */
    public String readConfigureFile(Context _context) {
        String outputString = "";
        try {
            File cacheFileDir = _context.getCacheDir();
            FileReader fr = new FileReader(cacheFileDir.getAbsolutePath() + "/" + configFileName + configFileExt);
            BufferedReader br = new BufferedReader(fr);

            String currentLine = "";
            while ((currentLine = br.readLine()) != null) {
                outputString += currentLine + lineSepeator;
            }

            br.close();

            Log.e("Configure File : ", " Read Value  : " + outputString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputString;
    }

    /**
     * Overwrites the file, since append is false, with one key,value line per entry in Hashtable
     * iteration order, which need not match insertion order. Exceptions propagate to the caller,
     * which skips setConfigSetting when one occurs.
     */
    public void writeConfigureFile(Context _context, Hashtable configureFileAndKey) throws Exception {


        List<String> dataToSave = new ArrayList<String>();
        List<String> keyOfDataToSave = new ArrayList<String>();


        File cacheFileDir = _context.getCacheDir();

        BufferedWriter bf = new BufferedWriter(new FileWriter(cacheFileDir.getAbsolutePath() + "/" + configFileName + configFileExt, false));

        Set set = configureFileAndKey.entrySet();

        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry me = (Map.Entry) it.next();

            bf.write(me.getKey() + fieldSepearator + me.getValue());
            bf.newLine();
        }
        bf.close();

    }
}
