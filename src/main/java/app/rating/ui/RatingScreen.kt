/*
 * Shows a modal bottom sheet that leads the user through a short rating dialogue driven by one
 * RatingState value. RatingBottomSheet creates an expanded sheet state and passes it to
 * RatingBottomSheetContent. That composable picks the question, picture, background brush and
 * button labels from the current state. From STATE_INITIAL the left button leads to STATE_FEEDBACK
 * and the right one to STATE_RATING. From any other state either button leads to STATE_FINAL,
 * which hides the sheet. Each click first reports the state being left to the
 * RatingBottomSheetListener, then changes the state, which recomposes the sheet with the new texts
 * and images.
 */
package app.rating.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rating.RatingBottomSheetListener
import app.res.R
import kotlinx.coroutines.launch

// RatingTheme (Java) keeps its colours as packed longs.
private val textColor = Color(RatingTheme.shadowColor.toULong())
/**
 * Background of the left button; textColor is used for the content of both buttons.
 */
private val iconColor = Color(RatingTheme.iconColor.toULong())
/**
 * Background of the right button, drawn inside its gradient border.
 */
private val secondButtonColor = Color(RatingTheme.feedbackColor.toULong())

/**
 * The sheet state starts Expanded, and skipHalfExpanded keeps it from settling halfway, so show
 * and hide move straight between expanded and hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RatingBottomSheet(
    appName: String,
    ratingBottomSheetListener: RatingBottomSheetListener
) {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    RatingBottomSheetContent(
        appName,
        sheetState,
        ratingBottomSheetListener
    )
}

/**
 * Keeps the dialogue state itself, so it can also be given a sheetState created elsewhere; if this
 * composable leaves composition, the remembered currentState is discarded and the dialogue
 * restarts at STATE_INITIAL.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RatingBottomSheetContent(
    appName: String,
    sheetState: ModalBottomSheetState,
    ratingBottomSheetListener: RatingBottomSheetListener
) {


    val context = LocalContext.current

    // Stays local to this composition; the listener learns of transitions only through onNextStep
    // and onRateStep, which receive the state being left.
    var currentState by remember { mutableStateOf(RatingState.STATE_INITIAL) }

    val margin_medium = dimensionResource(id = R.dimen.margin_medium)

    val margin_small = dimensionResource(id = R.dimen.margin_small)

    val coroutineScope = rememberCoroutineScope()

    // Each branch holds its own LaunchedEffect, so the hide effect starts only when the state
    // first becomes STATE_FINAL; the Unit key keeps it from restarting on later recompositions.
    if (currentState == RatingState.STATE_INITIAL) {
        LaunchedEffect(Unit) {
            // The animation is launched in the remembered scope rather than the effect's own, so
            // it is not cancelled when this branch leaves composition after a state change.
            coroutineScope.launch {
                sheetState.show()
            }
        }
    } else if (currentState == RatingState.STATE_FINAL) {
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }

    val questionText = when (currentState) {
        // Only the opening question is formatted with appName; the else arm covers both
        // STATE_FEEDBACK and STATE_FINAL.
        RatingState.STATE_INITIAL -> stringResource(R.string.RATING_BAR_QUESTION_ENJOYING, appName)
        RatingState.STATE_RATING -> context.getString(R.string.RATING_BAR_QUESTION_RATING)
        else -> context.getString(R.string.RATING_BAR_QUESTION_FEEDBACK)
    }

    val image = when (currentState) {
        RatingState.STATE_INITIAL -> painterResource(id = R.drawable.rating_initial_photo)
        RatingState.STATE_RATING -> painterResource(id = R.drawable.rating_rateus_photo)
        else -> painterResource(id = R.drawable.rating_feedback_photo)
    }

    val backgroundBrush = when (currentState) {
        // STATE_INITIAL uses finalBrush, while feedbackBrush serves both STATE_FEEDBACK and
        // STATE_FINAL.
        RatingState.STATE_INITIAL -> RatingTheme.finalBrush
        RatingState.STATE_RATING -> RatingTheme.ratingBrush
        else -> RatingTheme.feedbackBrush
    }

    // Only the first step shows YES on the right; every later step shows RATING_BAR_OK_SURE there
    // and RATING_BAR_NO_THANKS on the left.
    val rightButtonText =
        if (currentState == RatingState.STATE_INITIAL)
            context.getString(R.string.YES)
        else
            context.getString(R.string.RATING_BAR_OK_SURE)

    val leftButtonText =
        if (currentState == RatingState.STATE_INITIAL)
            context.getString(R.string.RATING_BAR_NOT_REALLY)
        else context.getString(R.string.RATING_BAR_NO_THANKS)

    // The sheet background is transparent, so only the clipped Column brush shows. The horizontal
    // padding comes before clip, which leaves transparent side margins around the rounded card.
    // The empty trailing lambda puts no screen content behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .fillMaxWidth()
                    .padding(start = margin_medium, end = margin_medium)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(backgroundBrush),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(margin_medium))

                Text(
                    text = questionText,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = margin_small, end = margin_small),
                    color = textColor,
                    fontSize = 18.sp,
                    fontFamily = RatingTypography.titleStyle,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(margin_medium))

                // weight(1f) gives the image whatever height remains of the 80 % column after the
                // text, spacers and buttons, and ContentScale.Fit scales it into that space
                // without cropping.
                Image(
                    painter = image, contentDescription = "",
                    modifier = Modifier.weight(1f),
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.height(margin_medium))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Measured width of the first button, applied to the second one
                    var buttonWidth by remember {
                        // Starts at 0, so the right button's width modifier is 0 dp until the left
                        // button is measured. The onSizeChanged write then recomposes the row so
                        // both buttons match. For example, a 300 px left button at density 2.0
                        // gives the right one 150.dp.
                        mutableStateOf(0)
                    }

                    // Left button: it moves from STATE_INITIAL to STATE_FEEDBACK, and from any
                    // other state to STATE_FINAL. The listener is called before the assignment, so
                    // it sees the state being left.
                    Button(
                        onClick = {
                            if (currentState == RatingState.STATE_INITIAL) {
                                ratingBottomSheetListener.onNextStep(currentState)
                                currentState = RatingState.STATE_FEEDBACK
                            } else {
                                ratingBottomSheetListener.onNextStep(currentState)
                                currentState = RatingState.STATE_FINAL
                            }
                        },
                        modifier = Modifier.onSizeChanged { buttonWidth = it.width },
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = iconColor,
                            contentColor = textColor
                        )
                    ) {
                        Text(
                            text = leftButtonText,
                            color = textColor,
                            fontSize = 14.sp,
                            fontFamily = RatingTypography.titleStyle
                        )
                    }

                    // Right button: it moves from STATE_INITIAL to STATE_RATING, and from any
                    // other state to STATE_FINAL. It reports the old state through onRateStep
                    // first.
                    Button(
                        onClick = {
                            if (currentState == RatingState.STATE_INITIAL) {
                                ratingBottomSheetListener.onRateStep(currentState)
                                currentState = RatingState.STATE_RATING
                            } else {
                                ratingBottomSheetListener.onRateStep(currentState)
                                currentState = RatingState.STATE_FINAL
                            }
                        },
                        modifier = Modifier.width(with(LocalDensity.current) { buttonWidth.toDp() }),
                        shape = RoundedCornerShape(32.dp),
                        border = BorderStroke(3.dp, RatingTheme.gradientBrush),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = secondButtonColor,
                            contentColor = textColor
                        )
                    ) {
                        // No color is set here, so the text takes contentColor from the button
                        // colors, which is the same textColor as the left label.
                        Text(
                            text = rightButtonText,
                            fontSize = 14.sp,
                            fontFamily = RatingTypography.titleStyle
                        )
                    }
                }

                // Matches the top spacer, so the buttons sit margin_medium above the lower edge of
                // the card.
                Spacer(modifier = Modifier.height(margin_medium))
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent
    ) {
    }
}
