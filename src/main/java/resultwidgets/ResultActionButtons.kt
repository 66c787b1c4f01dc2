@file:JvmName("ResultActionButtons")

package resultwidgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** One icon button of the result screens' action bar: the icon fills the given cell, a tap runs onClick. */
@Composable
fun ResultActionButton(modifier: Modifier, icon: Int, onClick: () -> Unit) {
    // The click goes on the given modifier, so the whole cell is the tap area.
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // A null description keeps screen readers from announcing the icon. The 12 dp padding
        // keeps the icon inside the cell's edges.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.fillMaxSize().padding(12.dp))
    }
}
