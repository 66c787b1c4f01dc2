/*
 * Checks the rules of the audio preview player's actions and its state machine, using MediaPlayer
 * subclasses that override only the calls each test needs. Each test sets the context's state and
 * player by hand. It then calls an action's requiresPlayerBusy or the machine's onTimeout and
 * reads back the state, the states reported to the callback, or the progress.
 */
package media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melletro.player.PlayerStateEnum;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The audio preview player's actions run only in the states that allow them, and report the new state. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActionRulesTest {

    @Test
    public void startIsRefusedBeforeInitializeAndPauseMovesAPlayingPlayerToPaused() {
        PlayerContext context = new PlayerContext(RuntimeEnvironment.getApplication());
        List<PlayerStateEnum> states = new ArrayList<>();
        // Records every state the context reports, so the last entry can be checked.
        context.callback = states::add;

        // With no player set and the state idle, start returns false and the state stays idle.
        assertFalse(new PlayerActionStart(context).requiresPlayerBusy());
        assertEquals(PlayerStateEnum.PLAYER_STATE_IDLE, context.state);

        // pause and isPlaying are stubbed so that no real media is touched.
        context.player = new android.media.MediaPlayer() {
            @Override public void pause() { }
            @Override public boolean isPlaying() { return false; }
        };
        context.state = PlayerStateEnum.PLAYER_STATE_PLAYING;
        // Start returns true once a player is present and the state is playing.
        assertTrue(new PlayerActionStart(context).requiresPlayerBusy());
        new PlayerActionPause(context).requiresPlayerBusy();
        // Pause moves the playing state to paused and reports it to the callback.
        assertEquals(PlayerStateEnum.PLAYER_STATE_PAUSED, context.state);
        assertEquals(PlayerStateEnum.PLAYER_STATE_PAUSED, states.get(states.size() - 1));
    }

    @Test
    public void aSecondSeekWhileSeekingStillEndsInTheStateBeforeTheSeeks() {
        PlayerContext context = new PlayerContext(RuntimeEnvironment.getApplication());
        // Collects each seek-complete listener the action registers.
        List<android.media.MediaPlayer.OnSeekCompleteListener> done = new ArrayList<>();
        context.player = new android.media.MediaPlayer() {
            @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { done.add(l); }
            @Override public void seekTo(int msec) { }
        };
        PlayerActionSeek seek = new PlayerActionSeek(context);
        context.state = PlayerStateEnum.PLAYER_STATE_PAUSED;
        context.seekTarget = 1000;
        // Both seeks are accepted, the second while the first is still pending.
        assertTrue(seek.requiresPlayerBusy());
        context.seekTarget = 2000;
        assertTrue(seek.requiresPlayerBusy());
        // Completing only the first seek restores paused, the state held before either seek.
        done.get(0).onSeekComplete(context.player);
        assertEquals(PlayerStateEnum.PLAYER_STATE_PAUSED, context.state);
    }

    @Test
    public void withNoEndTimeSetPlaybackRunsToTheMediaDuration() {
        MediaPlayerStateMachine machine = new MediaPlayerStateMachine(RuntimeEnvironment.getApplication(), 0);
        machine.context.player = new android.media.MediaPlayer() {
            @Override public boolean isPlaying() { return true; }
            @Override public int getCurrentPosition() { return 1000; }
            @Override public int getDuration() { return 10000; }
        };
        machine.context.state = PlayerStateEnum.PLAYER_STATE_PLAYING;
        // Position 1000 of a duration of 10000 is not the end, and progress is 1000/10000, which
        // gives 10 percent.
        machine.onTimeout();
        assertFalse(machine.endReached);
        assertEquals(10f, machine.getProgressPercent(), 0.01f);
    }
}
