/*
 * Drives a case report chat screen by combining a socket connection for live messages with use
 * cases that load, complete or delete the report and upload chat images. On creation it opens the
 * socket, loads the user's name, registers listeners for incoming messages, history, read receipts
 * and room users, then joins the room named by the saved chatId. Every socket payload is parsed
 * with the handler's Gson and mapped into CaseReportChatData entries held in view state. Read
 * receipts flow both ways: visible items report their id through setMessageId, and incoming read
 * info marks entries as seen. Failures from the use cases end in either an Unauthorized or
 * Forbidden event or an error modal.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.RemoteImage
import com.a101.sys.data.model.casereport.CaseChatUsers
import com.a101.sys.data.model.casereport.CaseReportAllMessage
import com.a101.sys.data.model.casereport.CaseReportAllMessageItem
import com.a101.sys.data.model.documents.RemoteDocType
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.casereport.CaseReportDialogType
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatData
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInfoId
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInitialData
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatMessage
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatSeenInfo
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import com.a101.sys.domain.datastate.casereportchat.CaseReportJoinData
import com.a101.sys.domain.datastate.casereportchat.CaseReportMessage
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.CaseReportAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportParams
import com.a101.sys.domain.usecase.casereport.DeleteCaseReportUseCase
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailParams
import com.a101.sys.domain.usecase.casereport.GetCaseReportDetailUseCase
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportParams
import com.a101.sys.domain.usecase.casereport.SetCompleteCaseReportUseCase
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaParams
import com.a101.sys.domain.usecase.mediagateway.UploadChatMediaUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.services.SocketHandler
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

class CaseReportChatViewModel(
    private val detailUseCase: GetCaseReportDetailUseCase,
    private val completeCaseReportUseCase: SetCompleteCaseReportUseCase,
    private val deleteCaseReportUseCase: DeleteCaseReportUseCase,
    private val dataStoreManager: DataStoreManager,
    private val uploadChatMediaUseCase: UploadChatMediaUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<CaseReportChatViewState, CaseReportChatViewEvent>() {

    override fun createInitialState() = CaseReportChatViewState()

    private val socketHandler = SocketHandler()
    /**
     * Remembers which message ids already had a read receipt emitted, so sendSeenMessage sends
     * each id at most once; it is cleared in onCleared.
     */
    private val caseChatManager = ChatMessageSeenItemManager()


    /**
     * Only AddSelectedCameraImage is handled here; every other event type is ignored.
     */
    override fun onTriggerEvent(event: CaseReportChatViewEvent) {
        when (event) {
            is CaseReportChatViewEvent.AddSelectedCameraImage -> {
                updateImageData(event.caseReportChatInitialData)
            }

            else -> Unit
        }
    }

    /**
     * The socket exists only once initializeSocket has read the token, so the message, history and
     * read-info listeners are registered after it (and after the user name is loaded), before
     * joinRoom is emitted in initSocket. Replies that arrive straight after joining then have a
     * handler.
     */
    init {
        val chatId = savedStateHandle.get<String>("chatId")
        viewModelScope.launch {
            socketHandler.initializeSocket(dataStoreManager)
            prepareUserName()
            // Detail loading runs in parallel and also calls initFeatureSwitch on success; if the
            // detail arrived before prepareUserName finished, this second call recomputes the
            // creator comparison with the loaded user name.
            if (currentState.caseReportDetail != null) initFeatureSwitch()
            getMessage()
            getAllMessage()
            getReadInfo()
            // With no chatId in the saved state the room is never joined, and getCaseReportDetail
            // below is skipped too.
            chatId?.let { initSocket(it) }
            // Registered after joinRoom, so until roomUsers arrives chatUsers is null and
            // getUserPhotoUrl gives no profile photo for messages mapped before then.
            chatRoomUsers()
        }
        val reloadCaseChatData =
            savedStateHandle.get<CaseReportChatInitialData>("CASE_REPORT_CHAT_RELOAD_DATA")
        reloadCaseChatData?.let {
            setState { currentState.copy(caseReportChatInitialData = it) }
        }
        chatId?.let {
            setState { currentState.copy(chatId = it) }
            getCaseReportDetail(it)
        }
    }


    private fun chatRoomUsers() {
        socketHandler.getSocket().on("roomUsers") { args -> onRoomUsersEvent(args) }
    }

    private fun onRoomUsersEvent(args: Array<Any>) {
        // Only the first argument of the socket event is read; it is parsed from its string form
        // into the room user list that getUserPhotoUrl searches.
        val arg = socketHandler.gson.fromJson(args[0].toString(), CaseChatUsers::class.java)
        setState { currentState.copy(chatUsers = arg) }
    }

    private fun getAllMessage() {
        socketHandler.getSocket().on("allMessages") { args -> onAllMessagesEvent(args) }
    }

    private fun onAllMessagesEvent(args: Array<Any>) {
        val messages = socketHandler.gson.fromJson(args[0].toString(), CaseReportAllMessage::class.java)
        loadedChatMessages(messages)
    }


    private fun getCaseReportDetail(id: String) {
        viewModelScope.launch {
            // The chatId must be numeric, since toInt throws on any other string.
            detailUseCase.invoke(GetCaseReportDetailParams(id.toInt())).collect {
                if (it is DataState.Success) {
                    setState {
                        currentState.copy(
                            imageList = prepareImageList(it.data.imageUrls),
                            moreImageCount = if (it.data.imageUrls.size > 3) {
                                (it.data.imageUrls.size - 3).toString()
                            } else {
                                null
                            },
                            caseReportDetail = it.data,
                            isLoading = false
                        )
                    }
                    // Runs after the detail is in state because the edit permissions compare the
                    // report creator with the current user name.
                    initFeatureSwitch()
                } else if (it is DataState.Error) {
                    // A null payload becomes the string "null", which does not parse, so it falls
                    // through to the friendly error message.
                    val errorCode = it.apiError?.payload.toString().toIntOrNull()
                    if (errorCode != null) {
                        when (errorCode) {
                            Constants.UNAUTHORIZED -> {
                                setEvent(CaseReportChatViewEvent.Unauthorized)
                            }
                            Constants.FORBIDDEN -> {
                                setEvent(CaseReportChatViewEvent.Unauthorized)
                            }
                            else -> setErrorMessageState(it.apiError?.friendlyMessage)
                        }
                    } else {
                        setErrorMessageState(it.apiError?.friendlyMessage)
                    }
                } else if (it is DataState.Loading) {
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }

    /**
     * Messages dated today show a fixed prefix plus hour and minute; older ones show day, month
     * and year.
     */
    private fun getChatMessageTime(time: String) = if (TimeUtil.isDateToday(
            TimeUtil.getDateFromISO8601(
                time
            )
        )
    ) {
        "Bugün ${TimeUtil.formatIS8601toHourMinute(time)}"
    } else {
        TimeUtil.formatIS8601toDayMonthYear(time)
    }

    private fun getImageSplitFromCamera(photoUri: String): String {
        // Returns the text inside the first pair of double quotes, or the input unchanged when
        // there is none; for example a result of ["abc"] yields abc.
        return Regex("\"(.*?)\"").find(photoUri)?.groupValues?.get(1) ?: photoUri
    }

    private fun getImageUrls(imageUrls: List<String>?): String? {
        // Picks the first non-empty URL; gives null when the list is null, empty or holds only
        // empty strings.
        return imageUrls?.firstOrNull { "" != it }
    }

    private fun getMessage() {
        socketHandler.getSocket().on("message") { args -> onMessageEvent(args) }
    }

    private fun onMessageEvent(args: Array<Any>) {
        val arg = socketHandler.gson.fromJson(args[0].toString(), CaseReportChatMessage::class.java)
        // Live messages go through updateChatData, which skips ids already listed, so a message
        // echoed back after history loaded is not duplicated.
        updateChatData(arg)
    }

    private fun getReadInfo() {
        socketHandler.getSocket().on("getReadInfo") { args -> onReadInfoEvent(args) }
    }

    private fun onReadInfoEvent(args: Array<Any>) {
        val arg = socketHandler.gson.fromJson(args[0].toString(), CaseReportChatSeenInfo::class.java)
        // Applied to the current list by readInfo; a receipt for an id not yet in the list is
        // dropped.
        readInfo(arg)
    }

    private fun getUserPhotoUrl(username: String?): String? {
        // Looks the sender up by username in the latest roomUsers payload; an empty profile URL is
        // treated as no photo.
        return currentState.chatUsers?.users?.firstOrNull { it.username == username }?.profileImageUrl?.takeIf {
            it.isNotEmpty()
        }
    }

    private suspend fun initFeatureSwitch() {
        val isCanComplete = featureSwitchUseCase.isEnabled(CaseReportAction.CaseComplete)
        val isCanDelete = featureSwitchUseCase.isEnabled(CaseReportAction.CaseDelete)
        setState {
            currentState.copy(
                isCanComplete = isCanComplete,
                isCanDelete = isCanDelete,
                isVisibleEditMoreContainer = currentState.caseReportDetail?.creatorUserName == currentState.userName
                        || isCanDelete
                        || isCanComplete,
                isEqualCreatorName = currentState.caseReportDetail?.creatorUserName == currentState.userName,
            )
        }
    }

    private fun initSocket(chatId: String) {
        // The chat id is wrapped in CaseReportJoinData and serialized with Gson into the JSON body
        // of joinRoom.
        socketHandler.getSocket().emit("joinRoom", JSONObject(socketHandler.gson.toJson(CaseReportJoinData(chatId))))
    }

    /**
     * History entries are appended after whatever is already listed, with no check for ids already
     * present.
     */
    private fun loadedChatMessages(data: ArrayList<CaseReportAllMessageItem>) {
        // Create a mutable copy of the current case report chat data
        val chatData: MutableList<CaseReportChatData> = (currentState.caseReportChatData?.toMutableList() ?: mutableListOf())

        // Iterate through each item in the new data
        data.forEach { item ->
            // Get the username, defaulting to an empty string if null
            val username = item.username ?: ""

            // Get the message time, defaulting to an empty string if null
            val time = item.time ?: ""

            // Create a new chat data entry
            val newChatData = CaseReportChatData(
                chatId = item.id,
                chatUserName = item.username,
                message = item.message,
                photoUri = getImageUrls(item.imageUrls), // First non-empty image URL
                isOwnerSendMessage = currentState.userName == item.username, // Check if the message is mine
                userProfilePhotoUrl = getUserPhotoUrl(username), // Get user photo URL
                date = getChatMessageTime(time), // Format the message time
                isSeen = item.isAllRead
            )

            // Add the new chat data to the chat data list
            chatData.add(newChatData)
        }

        // Update the state with the new chat data
        setState { currentState.copy(caseReportChatData = chatData.toList()) }
    }

    private fun onUpdateImageData(photoPreviewScreenResult: String) {
        viewModelScope.launch {
            // A picked image path takes precedence over the camera result string, which is only
            // unwrapped when no image is selected.
            val data = currentState.selectedImageData ?: getImageSplitFromCamera(photoPreviewScreenResult)
            // The document type is sent as the enum position of CHAT_IMAGE, so reordering
            // RemoteDocType changes the value sent.
            uploadChatMediaUseCase.invoke(UploadChatMediaParams(type = RemoteDocType.CHAT_IMAGE.ordinal.toString(), files = listOf(data))).collect {
                if (it is DataState.Success) {
                    // Each returned remote id is sent as its own chat message carrying that single
                    // image.
                    it.data?.forEach { remoteId ->
                        sendMessage(remoteId)
                    }
                }
            }
        }
    }

    private fun prepareImageList(images: List<RemoteImage>?): List<String>? {
        val imageList = images?.map { it.originalUrl.orEmpty() }
        // Keeps the last three URLs when there are three or more and otherwise the whole list; a
        // null image list yields null.
        return if (images?.size.orZero() >= 3) imageList?.takeLast(3) else imageList
    }


    private suspend fun prepareUserName() {
        // Waits only for the first stored user value, parses it as JSON and forms the name as
        // first name, a space, then last name; this string is what message authors and the report
        // creator are compared against.
        val data = dataStoreManager.getUser.first()
        socketHandler.gson.fromJson(data, UserMeDomain::class.java).let {
            setState { currentState.copy(userName = "${it.firstname} ${it.lastname}") }
        }
    }

    private fun readInfo(args: CaseReportChatSeenInfo) {
        // Only the matching entry changes, and only to become seen; a receipt with isAllRead false
        // leaves it as it was.
        val chatData: List<CaseReportChatData> = (currentState.caseReportChatData?.toMutableList() ?: mutableListOf()).map {
            if (it.chatId == args.messageId) {
                if (args.isAllRead)
                    it.copy(isSeen = true)
                else it
            } else
                it
        }
        setState { currentState.copy(caseReportChatData = chatData.toList()) }
    }

    fun sendMessage(image: String? = null) {
        val chatData: MutableList<CaseReportChatData> = (currentState.caseReportChatData?.toMutableList() ?: mutableListOf())
        // A null draft is sent as an empty message, and imagePaths stays null when there is no
        // image.
        val data = JSONObject(
            socketHandler.gson.toJson(
                CaseReportMessage(
                    message = currentState.chatMessage ?: "",
                    imagePaths = image?.let { listOf(it) }
                )
            )
        )
        chatData.add(
            CaseReportChatData(
                chatId = (chatData.size + 1).toString(),
                chatUserName = currentState.userName,
                message = currentState.chatMessage,
                photoUri = image,
                isOwnerSendMessage = true
            )
        )
        socketHandler.getSocket().emit("roomMessage", data)
        // Clears the draft text after the roomMessage emit; the message itself appears in the list
        // when the server sends it back as a message event.
        setState { currentState.copy(chatMessage = "") }
    }


    private fun sendSeenMessage(messageId: String?) {
        messageId?.let {
            // Emits setReadInfo only for ids the manager has not marked yet, then marks this one
            // so later calls for it do nothing.
            if (!caseChatManager.getIsSend(messageId)) {
                socketHandler.getSocket().emit("setReadInfo", JSONObject(socketHandler.gson.toJson(CaseReportChatInfoId(messageId))))
                caseChatManager.updateSeenItemEvent(messageId)
            }
        }
    }

    fun setMessageId(itemCount: Int) {
        // itemCount is used as an index into the chat list, so it must be within its bounds; the
        // manager's callback decides whether a receipt is due.
        val messageId = currentState.caseReportChatData?.get(itemCount)?.chatId
        caseChatManager.sendSeenItemEvent(messageId) {
            if (it) {
                sendSeenMessage(messageId)
            }
        }
    }

    fun getSelectableModalDeleteText(): Int? =
        if (currentState.isEqualCreatorName || currentState.isCanDelete)
            R.string.case_report_modal_delete_text
        else
            null

    fun getSelectableModalTitle(): Int? =
        if (currentState.caseReportDetail?.isDone == false && (currentState.isCanComplete || currentState.isEqualCreatorName)) {
            R.string.case_report_modal_complete_text
        } else {
            null
        }

    fun disconnectSocket() {
        socketHandler.closeConnection()
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the socket first stops listeners from updating state after the ViewModel is
        // gone.
        disconnectSocket()
        caseChatManager.clearMessageIdList()
    }

    fun chatMessageValueChange(message: String) {
        setState { currentState.copy(chatMessage = message) }
    }

    fun onChangeDisplayValue(value: Boolean) {
        setState { currentState.copy(isDisplay = value) }
    }

    fun onChangeSelectedImageData(imageData: String) {
        setState { currentState.copy(selectedImageData = imageData) }
    }

    /**
     * Choosing a dialog type also turns display on, so the dialog opens in the same state update.
     */
    fun onUpdateDialogType(caseReportDialogType: CaseReportDialogType) {
        setState {
            currentState.copy(
                caseReportDialogType = caseReportDialogType,
                isDisplay = true
            )
        }
    }

    fun onUpdateModalType(caseReportModalType: CaseReportModalType) {
        setState {
            currentState.copy(
                caseReportModalType = caseReportModalType
            )
        }
    }

    fun completeCaseReport() {
        viewModelScope.launch {
            completeCaseReportUseCase.invoke(
                SetCompleteCaseReportParams(
                    (currentState.chatId ?: "").toInt()
                )
            ).collect {
                handleCaseReportResult(it)
            }
        }
    }

    fun deleteCaseReport() {
        viewModelScope.launch {
            deleteCaseReportUseCase.invoke(
                DeleteCaseReportParams(
                    (currentState.chatId ?: "").toInt()
                )
            ).collect {
                handleCaseReportResult(it)
            }
        }
    }

    private fun handleCaseReportResult(result: DataState<Unit>) {
        if (result is DataState.Success) {
            setState { currentState.copy(isLoading = false) }
            // Both complete and delete navigate back on success.
            setEvent(CaseReportChatViewEvent.DirectToBack)
        } else if (result is DataState.Error) {
            setState { currentState.copy(isLoading = false) }
            // Unlike the detail load, FORBIDDEN here emits the Forbidden event; other numeric
            // codes and unparsable payloads show the friendly message.
            val errorCode = result.apiError?.payload.toString().toIntOrNull()
            if (errorCode != null) {
                when (errorCode) {
                    Constants.UNAUTHORIZED -> {
                        setEvent(CaseReportChatViewEvent.Unauthorized)
                    }
                    Constants.FORBIDDEN -> {
                        setEvent(CaseReportChatViewEvent.Forbidden)
                    }
                    else -> setErrorMessageState(result.apiError?.friendlyMessage)
                }
            } else {
                setErrorMessageState(result.apiError?.friendlyMessage)
            }
        } else if (result is DataState.Loading) {
            setState { currentState.copy(isLoading = true) }
        }
    }

    private fun setErrorMessageState(errorMessage: FriendlyMessage?) {
        // Showing an error also ends loading and switches the modal to the error type before the
        // ShowMessage event.
        setState {
            currentState.copy(
                isLoading = false,
                errorMessage = errorMessage,
                caseReportModalType = CaseReportModalType.ERROR
            )
        }
        setEvent(CaseReportChatViewEvent.ShowMessage)
    }

    private fun updateChatData(data: CaseReportChatMessage) {
        val chatData: MutableList<CaseReportChatData> = (currentState.caseReportChatData?.toMutableList() ?: mutableListOf())
        // A null local id is compared as an empty string, so it never matches a real server id.
        val currentChatData = chatData.firstOrNull { (it.chatId ?: "") == data.id }
        // Only messages not yet in the list are added
        if (currentChatData?.chatId == null) {
            chatData.add(
                CaseReportChatData(
                    chatId = data.id,
                    chatUserName = data.username,
                    message = data.message,
                    photoUri = getImageUrls(data.imageUrls),
                    isOwnerSendMessage = currentState.userName == data.username,
                    userProfilePhotoUrl = getUserPhotoUrl(data.username),
                    date = getChatMessageTime(data.time)
                )
            )
            setState { currentState.copy(caseReportChatData = chatData.toList()) }
            // Scrolls to the index of the entry just appended, which is the last one.
            setEvent(CaseReportChatViewEvent.ScrollToBottom(chatData.lastIndex))
        }
    }


    private fun updateImageData(caseReportChatInitialData: CaseReportChatInitialData) {
        setState {
            currentState.copy(
                chatMessage = caseReportChatInitialData.message
            )
        }
        // Puts the message from the reload data into the draft first, so the text travels with the
        // uploaded image; a null photoUri is passed as an empty string.
        onUpdateImageData(caseReportChatInitialData.photoUri.orEmpty())
    }

}
