/*
 * Draws one chat message card. It shows an avatar, which is either a remote photo or an initials
 * circle, then the sender name, the message text, an optional photo thumbnail and a timestamp.
 * When isOwnerSendMessage is true, the bubble and avatar colors swap, and a seen or sent status
 * line is added under the card. A tap on the thumbnail hands its URI back through
 * onPhotoDetailClick, and the caller decides what to open.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.a101.sys.R
import com.a101.sys.utils.extensions.subtitle2SemiBold

/**
 * The preview passes an empty photoUri, so no thumbnail appears. It also passes isSeen false and
 * isLastIndex true, so only the sent label path is rendered.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun BodyPreview() {
    SosChatUserCard(
        modifier = Modifier,
        chatUserName = "Ceo User",
        messageText = "Hello",
        photoUri = "",
        lastMessageCreatedAt = "1000",
        userProfilePhotoUrl = null,
        onPhotoDetailClick = { },
        isOwnerSendMessage = true,
        isSeen = false,
        isLastIndex = true
    )
}

/**
 * The caller's modifier is applied only to the bubble Surface, not to the outer Box. Sizing or
 * padding passed in therefore shapes the bubble and leaves the status line outside it.
 */
@Composable
fun SosChatUserCard(
    modifier: Modifier,
    chatUserName: String,
    messageText: String,
    photoUri: String?,
    lastMessageCreatedAt: String,
    userProfilePhotoUrl: String?,
    onPhotoDetailClick: (String) -> Unit,
    isOwnerSendMessage: Boolean = false,
    isSeen: Boolean = false,
    isLastIndex: Boolean = false
) {
    // Owner messages get the darker D8DFE7 bubble and others get F3F6FA. The initials fallback
    // below uses the opposite pair, so the circle always contrasts with its own bubble.
    val brushColor =
        if (isOwnerSendMessage) Color(0xFFD8DFE7) else Color(0xFFF3F6FA)
    Box(modifier = Modifier) {
        Column(modifier = Modifier) {
            // The clip, background and Surface color all use brushColor, so the rounded
            // small-shape corners show the bubble color rather than the Surface default.
            Surface(
                modifier = modifier
                    .clip(MaterialTheme.shapes.small)
                    .background(brushColor),
                color = brushColor
            ) {
                Row(modifier = Modifier.padding(start = 18.dp, end = 16.dp, top = 16.dp, bottom = 16.dp)) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                    ) {
                        // Any non-null URL takes this branch, including an empty string, which
                        // then yields no visible image. Since Image returns Unit, the run fallback
                        // is reached only when the URL is null.
                        userProfilePhotoUrl?.let {
                            Image(
                                painter = rememberAsyncImagePainter(it),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } ?: run {
                            // Without a profile photo, show the user's initials in a circle
                            val profileColor = if (!isOwnerSendMessage) Color(0xFFD8DFE7) else Color(0xFFF3F6FA)
                            // The initials come from the first and last space-separated tokens.
                            // "Ceo User" gives "Ceo" and "User", while a single word such as "Ceo"
                            // is used for both. A trailing space makes the last token empty.
                            SosProfileCircle(
                                Modifier,
                                ProfileSize.SMALLER,
                                name = chatUserName.split(" ").first(),
                                lastName = chatUserName.split(" ").last(),
                                background = profileColor
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        SosText(
                            text = chatUserName,
                            color = Color(0xFF222224),
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.subtitle2SemiBold()
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        SosText(
                            text = messageText,
                            color = Color(0xFF222224),
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Both null and "" skip the thumbnail entirely, so no empty image box or
                        // click target is created.
                        if (!photoUri.isNullOrEmpty()) {
                            // The box is 150dp wide and 4:3, which makes it 112.5dp tall. Padding
                            // comes after the size, so the 8dp top gap sits inside that box. The
                            // clip and click area then cover only the 150 by 104.5dp area below
                            // it.
                            Box(
                                modifier = Modifier
                                    .width(150.dp)
                                    .aspectRatio(4f / 3f)
                                    .padding(top = 8.dp)
                                    .clip(MaterialTheme.shapes.small)
                                    .clickable { onPhotoDetailClick.invoke(photoUri) }
                            ) {
                                SosNetworkImage(
                                    modifier = Modifier.fillMaxWidth(),
                                    url = photoUri
                                )
                            }
                        }
                        // The timestamp string is shown exactly as passed in; no date formatting
                        // happens here.
                        SosText(
                            text = lastMessageCreatedAt,
                            modifier = Modifier
                                .padding(top = 8.dp),
                            color = Color(0xFF8D939C),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // Messages where isOwnerSendMessage is false never get a status line.
            if (isOwnerSendMessage) {
                // The status line is visible only when the message is seen or is the last item.
                // For example, an unseen message in the middle of the list shows nothing, and it
                // animates in once isSeen becomes true.
                AnimatedVisibility(
                    visible = isSeen || isLastIndex,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The Crossfade animates the switch between the sent and seen labels when
                    // isSeen flips. When the message is unseen and not last, neither branch emits
                    // text, which matches the hidden visibility state.
                    Crossfade(targetState = isSeen) { seen ->
                        if (seen) {
                            SosText(
                                text = stringResource(id = R.string.case_report_message_seen_text),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // The sent label needs both conditions, so only the newest unseen owner
                        // message shows it.
                        if (seen.not() && isLastIndex) {
                            SosText(
                                text = stringResource(id = R.string.case_report_message_send_text),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }
}
