package com.gui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Cells per row of [CustomResolutionVerticalGrid]. */
private const val GRID_COLUMNS = 4

/** One selectable cell: the selected one takes the selected colours. */
@Composable
private fun SelectableCell(text: String, selected: Boolean, fontSize: Int, width: Int, height: Int,
                           background: Int, selectedBackground: Int, selectedText: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(2.dp)
            .size(width.dp, height.dp)
            .background(colorResource(if (selected) selectedBackground else background), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Color.Unspecified leaves unselected text to the surrounding text style.
        Text(text, fontSize = fontSize.sp, color = if (selected) colorResource(selectedText) else Color.Unspecified)
    }
}

/**
 * A titled grid of choices (resolutions, qualities); the first item starts selected and a tap
 * selects an item and reports it.
 */
@Composable
fun CustomResolutionVerticalGrid(
    title: String,
    fontSize: Int,
    itemWidth: Int,
    itemHeight: Int,
    scrollable: Boolean,
    itemList: List<String>,
    backgroundColor: Int,
    itemBackgroundColor: Int,
    selectedItemBackgroundColor: Int,
    selectedItemTextColor: Int,
    onItemSelected: (String) -> Unit
) {
    // The selection is stored by position, not by item: it starts at 0 without calling
    // onItemSelected, stays on the same index if itemList changes, and an empty list shows nothing
    // selected.
    var selected by remember { mutableStateOf(0) }
    Column(Modifier.background(colorResource(backgroundColor)).padding(4.dp)) {
        Text(title, fontSize = fontSize.sp)
        Column(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) {
            itemList.chunked(GRID_COLUMNS).forEachIndexed { rowIndex, row ->
                Row {
                    row.forEachIndexed { column, item ->
                        val index = rowIndex * GRID_COLUMNS + column
                        SelectableCell(item, index == selected, fontSize, itemWidth, itemHeight, itemBackgroundColor,
                            selectedItemBackgroundColor, selectedItemTextColor) {
                            selected = index
                            onItemSelected(item)
                        }
                    }
                }
            }
        }
    }
}

/** A row of tabs with an optional title, wrapped onto more lines where it is too narrow; the first tab starts selected, a tap reports its position. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettingsTabElement(
    title: String,
    fontSize: Int,
    labels: List<String>,
    showTitle: Boolean,
    itemWidth: Int,
    itemHeight: Int,
    selectedColor: Int,
    backgroundColor: Int,
    itemBackgroundColor: Int,
    selectedTextColor: Int,
    onSelected: (Int) -> Unit
) {
    // Also remembered by position and not reset when labels change; the initial 0 is never
    // reported.
    var selected by remember { mutableStateOf(0) }
    Column(Modifier.background(colorResource(backgroundColor)).padding(4.dp)) {
        if (showTitle) {
            Text(title, fontSize = fontSize.sp)
        }
        FlowRow {
            labels.forEachIndexed { index, label ->
                SelectableCell(label, index == selected, fontSize, itemWidth, itemHeight, itemBackgroundColor,
                    selectedColor, selectedTextColor) {
                    selected = index
                    // Reports the position, not the label.
                    onSelected(index)
                }
            }
        }
    }
}
