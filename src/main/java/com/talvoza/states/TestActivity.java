/*
 * Each quiz row from getTests is an array of six strings. The list shows element 0, and a tap
 * opens a dialog offering elements 1 to 4. The chosen string is compared with element 5, and a
 * short toast says right or wrong; nothing is scored or stored.
 */
package com.talvoza.states;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The questions of the Category.ID extra's category. A tap offers a question's four choices and
 * tells whether the chosen one is the answer.
 */
public class TestActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCategory();
        // Final so the click listener can index it; its order matches the questions list built
        // below.
        final List<String[]> tests = dataBaseHelper.getTests(category.getId());
        List<String> questions = new ArrayList<>();
        for (String[] test : tests)
            questions.add(test[0]);
        showList(questions, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ask(tests.get(position));
            }
        });
    }

    private void ask(final String[] test) {
        // The end index of copyOfRange is exclusive, so this takes indices 1, 2, 3 and 4, the four
        // choices.
        final String[] choices = Arrays.copyOfRange(test, 1, 5);
        new AlertDialog.Builder(this).setTitle(test[0]).setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Right means the chosen text equals the answer text, whatever its position. For
                // example, if test[5] is "Austin" and choice 2 is "Austin", tapping index 1 is
                // right and index 0 is wrong.
                boolean right = choices[which].equals(test[5]);
                Toast.makeText(TestActivity.this, right ? R.string.answer_right : R.string.answer_wrong,
                        Toast.LENGTH_SHORT).show();
            }
        }).show();
    }
}
