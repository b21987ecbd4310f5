/*
 * Checks the saved-translation list and a single saved entry. It covers deleting one pair and
 * clearing all, each behind a confirm dialog, and opening a pair and speaking it. setUp first
 * saves two translations through the text screen. Every test therefore starts with the pairs
 * moni–mhoro and madzi–mvura, saved in that order.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.listeners.HistoryAdapter;
import app.listeners.TranslateConfig;

@RunWith(AppTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() {
        // Each translation is awaited before the next, so moni is saved before madzi; the list
        // shows them reversed.
        Screens.resetState();
        TextTranslateActivity translator = Robolectric.setupActivity(TextTranslateActivity.class);
        for (String text : new String[] {"moni", "madzi"}) {
            translator.sourceText.setText(text);
            translator.translateButton.performClick();
            Screens.awaitResult(translator.progressBar);
        }
    }

    private static TextHistoryListActivity openList() {
        TextHistoryListActivity activity = Robolectric.setupActivity(TextHistoryListActivity.class);
        // Measuring and laying out the list at 1000 by 2000 creates and binds its rows; without
        // this, findViewHolderForAdapterPosition finds no holder.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 2000);
        return activity;
    }

    /** The list's row for the pair at index, newest first, after the header and the ad rows. */
    private static View pairRow(TextHistoryListActivity activity, int index) {
        // The offset of 2 skips the header at 0 and the ad row at 1, so index 0 is the newest
        // pair, madzi–mvura.
        return activity.recyclerView.findViewHolderForAdapterPosition(index + 2).itemView;
    }

    /** Answers the dialog that is showing with its button, after checking the button's colour. */
    private static void answer(int button) {
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Every confirm dialog is checked for the same positive-button colour before the chosen
        // button is pressed.
        assertEquals(Color.parseColor("#FF3700B3"), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        dialog.getButton(button).performClick();
        Screens.idle();
    }

    @Test
    public void listsEachSavedPairUnderItsHeaderAndAd() {
        TextHistoryListActivity activity = openList();
        RecyclerView.Adapter<?> rows = activity.recyclerView.getAdapter();
        // There are four rows: the header, the native ad holding one ad view, then the two pairs,
        // newest first.
        assertEquals(4, rows.getItemCount());
        TextView header = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtHeader);
        assertEquals(activity.getString(R.string.history_title), header.getText().toString());
        View ad = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertEquals("mvura", ((TextView) pairRow(activity, 0).findViewById(R.id.txt_target)).getText().toString());
        assertEquals("mhoro", ((TextView) pairRow(activity, 1).findViewById(R.id.txt_target)).getText().toString());
    }

    @Test
    public void deletingOnePairAsksFirstAndLeavesTheOther() {
        TextHistoryListActivity activity = openList();
        pairRow(activity, 0).findViewById(R.id.btn_delete).performClick();
        // Cancelling leaves both pairs. Confirming on row 0 removes the newer pair, so only moni
        // is left, both in memory and in what HistoryAdapter.load returns.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, TranslateConfig.historyList.size());

        pairRow(activity, 0).findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, TranslateConfig.historyList.size());
        assertEquals("moni", TranslateConfig.historyList.get(0).source);
        assertEquals(1, new HistoryAdapter(activity).load().size());
    }

    @Test
    public void clearingAllAsksFirstAndLeavesNone() {
        TextHistoryListActivity activity = openList();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_history));
        // After cancelling, both pairs are still stored. After confirming none are, while the list
        // keeps its 2 fixed rows, the header and the ad.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, new HistoryAdapter(activity).load().size());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_history));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, TranslateConfig.historyList.size());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(0, new HistoryAdapter(activity).load().size());
    }

    @Test
    public void aTappedPairOpensWithBothTextsAndSpeaksThem() {
        TextHistoryListActivity list = openList();
        // Row 1 is the older pair, moni–mhoro. Its tap starts TextHistoryActivity, which is then
        // built from that same intent.
        pairRow(list, 1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TextHistoryActivity.class.getName(), opened.getComponent().getClassName());

        // Both languages are made available so both speak cards stay visible and each engine
        // speaks its own text.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ny"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("sn"));
        TextHistoryActivity entry = Robolectric.buildActivity(TextHistoryActivity.class, opened).setup().get();
        assertEquals("moni", entry.sourceText.getText().toString());
        assertEquals("mhoro", entry.targetText.getText().toString());
        Screens.startEngine(entry.tts);
        Screens.startEngine(entry.ttsTarget);
        assertEquals(View.VISIBLE, entry.cardSourceSpeak.getVisibility());
        assertEquals(View.VISIBLE, entry.cardTargetSpeak.getVisibility());

        entry.cardSourceSpeak.performClick();
        assertEquals("moni", Screens.startEngine(entry.tts).getLastSpokenText());
        entry.cardTargetSpeak.performClick();
        assertEquals("mhoro", Screens.startEngine(entry.ttsTarget).getLastSpokenText());
    }

    @Test
    public void anEntryInALanguageWithoutSpeechSaysSo() {
        // The entry is opened without an intent, and no language is added in this test. It hides
        // its source speak card, and a click then speaks nothing and shows the tts_out_of_memory
        // notice.
        TextHistoryActivity entry = Robolectric.setupActivity(TextHistoryActivity.class);
        Screens.startEngine(entry.tts);
        assertEquals(View.GONE, entry.cardSourceSpeak.getVisibility());
        entry.cardSourceSpeak.performClick();
        assertFalse(Screens.startEngine(entry.tts).getSpokenTextList().size() > 0);
        assertEquals(entry.getString(R.string.tts_out_of_memory), Screens.notice(entry));
    }
}
