/*
 * Renders one numbered multi-choice audit question as a row with a narrow label column and a wide
 * content column holding the question, one checkbox per choice, the description and photo actions,
 * an expandable description field and a strip of attached photos. The composable keeps no state of
 * its own: the selection, the description text, the expansion flag and the image paths all come
 * from the caller. Every change goes back out through callbacks, so the caller must pass the new
 * values back in. CheckBoxTextItem builds the updated selection for one choice and treats key 0 as
 * excluding all the others.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import java.io.File

@Composable
fun SosQuestionMultiChoice(
	modifier: Modifier,
	number: Int,
	code: String?,
	question: String,
	onAnswerChange: (Set<Int>) -> Unit,
	selectedList: Set<Int>,
	choices: Map<Int, String>,
	onAddPhotoClicked: () -> Unit,
	onAddDescriptionClicked: () -> Unit,
	expandDescription: Boolean,
	descriptionText: String,
	onDescriptionTextChange: (String) -> Unit,
	imagePathList: List<String>?,
	isFocused: Boolean? = null
) {
	Row(
		modifier = modifier
			.fillMaxWidth()
	) {
		Text(
			text = "${ code?.ifBlank { number.toString() } ?: number.toString() }.",
			modifier = Modifier
				.weight(0.15f),
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.body1
		)
		Column(
			modifier = Modifier
				.weight(0.85f),
			verticalArrangement = Arrangement.spacedBy(8.dp)
		) {
			Text(
				text = question,
				color = if (isFocused == true) SosColors.auditRed else Color.Black,
				style = MaterialTheme.typography.subtitle1
			)
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween
			) {
				Column(
					modifier = Modifier.weight(0.75f)
				) {
					choices.entries.forEach { entry: Map.Entry<Int, String> ->
						// Choice 0 is exclusive: while it is selected, the other choices are disabled
						val enabled = entry.key == 0 || selectedList.contains(0).not()
						CheckBoxTextItem(
							entry = entry,
							enabled = enabled,
							isFocused = isFocused,
							selectedList = selectedList,
							onAnswerChange = onAnswerChange
						)
					}
				}
				AddDescriptionAndPhoto(
					modifier = Modifier.padding(vertical = 8.dp),
					onAddDescriptionClicked = onAddDescriptionClicked,
					onAddPhotoClicked = onAddPhotoClicked
				)
			}
			// The field is shown only while expandDescription is true; the typed text lives in
			// descriptionText on the caller's side, so it is kept when the field collapses.
			AnimatedVisibility(
				visible = expandDescription
			) {
				DescriptionTextField(
					value = descriptionText,
					onValueChange = onDescriptionTextChange,
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 12.dp),
					backgroundColor = Color.White,
					trailingIcon = {
						AnimatedVisibility(
							visible = descriptionText.isNotEmpty()
						) {
							// The clear button shows only while there is text, and it empties the
							// field through the same callback used for typing.
							IconButton(
								onClick = {
									onDescriptionTextChange("")
								}
							) {
								Icon(
									imageVector = Icons.Default.Close,
									contentDescription = null
								)
							}
						}
					},
					keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
					shape = RoundedCornerShape(12.dp)
				)
			}
			AnimatedVisibility(
				visible = !imagePathList.isNullOrEmpty()
			) {
				// The null check is repeated because AnimatedVisibility keeps composing its
				// content during the exit animation, after the list may already have become null.
				imagePathList?.let { images ->
					Spacer(Modifier.height(12.dp))
					LazyRow {
						items(images) {
							// Each entry is loaded as a local file path through Coil, cropped to
							// fill a fixed 180 by 100 dp box.
							AsyncImage(
								model = ImageRequest.Builder(LocalContext.current)
									.data(File(it))
									.build(),
								contentDescription = "",
								modifier = Modifier
									.height(100.dp)
									.width(180.dp)
									.clip(MaterialTheme.shapes.small)
									.padding(horizontal = 8.dp, vertical = 16.dp),
								contentScale = ContentScale.Crop
							)
						}
					}
				}
			}
		}
	}
}

/**
 * Renders one choice and reports its change as a new set, leaving the caller's selectedList
 * untouched.
 */
@Composable
internal fun CheckBoxTextItem(
	entry: Map.Entry<Int, String>,
	enabled: Boolean,
	isFocused: Boolean? = null,
	selectedList: Set<Int>,
	onAnswerChange: (Set<Int>) -> Unit
) {
	Row {
		val checked = selectedList.contains(entry.key)
		SosCheckBox(
			checked = checked,
			onCheckedChange = {
				val updatedList: MutableSet<Int>
				if (it) {
					// Selecting choice 0 replaces every other selection
					if (entry.key == 0) {
						updatedList = mutableSetOf(entry.key)
					} else {
						// The set is copied rather than changed in place, so checking 2 on {1,4}
						// reports {1,2,4} while the old set stays as it was.
						updatedList =  selectedList.toMutableSet()
						updatedList.add(entry.key)
					}
				} else {
					// Unchecking removes only this key, so unchecking 0 from {0} reports an empty
					// set, and that enables every other choice again.
					updatedList = selectedList.toMutableSet()
					updatedList.remove(entry.key)
				}
				onAnswerChange(updatedList)
			},
			modifier = Modifier
				.padding(end = 8.dp),
			enabled = enabled,
			isFocused = isFocused
		)
		// Choice 0 is set in italics to set it apart from the ordinary choices.
		val textStyle = if (entry.key == 0) {
			MaterialTheme.typography.body1.merge(TextStyle(fontStyle = FontStyle.Italic))
		} else {
			MaterialTheme.typography.body1
		}
		Text(
			text = entry.value,
			modifier = Modifier.padding(top = 2.dp),
			style = textStyle,
			color = Color.Unspecified.copy(
				alpha = if (enabled) {
					1f
				} else {
					ContentAlpha.disabled
				}
			)
		)
	}
}

/**
 * Shows an ordinary selection of {1,4}, with every choice enabled.
 */
@Preview
@Composable
private fun PreviewSosQuestionMultiChoice() {
	A101SOSTheme {
		SosQuestionMultiChoice(
			modifier = Modifier,
			number = 1,
			code = "STX-0000",
			question = "Gramaj veya Adet Farkı Var mı ?",
			onAnswerChange = {},
			selectedList = setOf(1,4),
			choices = mapOf(
				0 to "UA",
				1 to "0-5",
				2 to "5-10",
				3 to "10-20",
				4 to "20>",
			),
			onAddPhotoClicked = { },
			onAddDescriptionClicked = { },
			expandDescription = false,
			descriptionText = "",
			onDescriptionTextChange = {},
			imagePathList = null
		)
	}
}

@Preview
@Composable
private fun PreviewSelectedWildcard() {
	// Shows key 0 selected together with 1 and 2, a combination the checkbox handlers never
	// produce on their own.
	A101SOSTheme {
		SosQuestionMultiChoice(
			modifier = Modifier,
			number = 1,
			code = "STX-0000",
			question = "Gramaj veya Adet Farkı Var mı ?",
			onAnswerChange = {},
			selectedList = setOf(0,1,2),
			choices = mapOf(
				0 to "UA",
				1 to "0-5",
				2 to "5-10",
				3 to "10-20",
				4 to "20>",
			),
			onAddPhotoClicked = { },
			onAddDescriptionClicked = { },
			expandDescription = false,
			descriptionText = "",
			onDescriptionTextChange = {},
			imagePathList = null
		)
	}
}
