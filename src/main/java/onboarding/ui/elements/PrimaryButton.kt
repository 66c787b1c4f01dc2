package onboarding.ui.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme3.TextStyles
import app.theme3.ThemeColors

/**
 * The onboarding's filled button (continue on the start page, get started on the last intro page).
 * [weight] is the share of the width left free beside the button.
 */
@Composable
fun PrimaryButton(text: String, weight: Float, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(1f - weight),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(ThemeColors.Orange.toULong()))
    ) {
        Text(text = text, modifier = Modifier.padding(vertical = 4.dp), color = Color(ThemeColors.White.toULong()), style = TextStyles.Label)
    }
}
