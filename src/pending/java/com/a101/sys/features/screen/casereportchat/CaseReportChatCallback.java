/*
 * Adapts socket.io Emitter events to chat handlers. Each instance pairs a numeric eventType with a
 * target object, and call() forwards the event arguments to a static handler chosen by that
 * number.
 */
package com.a101.sys.features.screen.casereportchat;

import com.a101.sys.services.SocketHandler;

import io.socket.emitter.Emitter;

public final class CaseReportChatCallback implements Emitter.Listener {
  public final int eventType;

  public CaseReportChatCallback(int eventType, Object target) {
    this.eventType = eventType;
    this.target = target;
  }

  /**
   * Must be a CaseReportChatViewModel when eventType is 0 to 3 and a SocketHandler otherwise, or
   * the cast in call() throws ClassCastException.
   */
  public final Object target;

  // Routes the socket event to the handler chosen by eventType.
  @Override
  public final void call(Object[] objArr) {
    // For example, eventType 2 casts target to CaseReportChatViewModel and passes objArr to
    // onMessageEvent, while 7 or -1 falls to default and reaches
    // SocketHandler.handleMessageReceived.
    switch (this.eventType) {
      case 0:
        CaseReportChatViewModel.onRoomUsersEvent((CaseReportChatViewModel) this.target, objArr);
        break;
      case 1:
        CaseReportChatViewModel.onAllMessagesEvent((CaseReportChatViewModel) this.target, objArr);
        break;
      case 2:
        CaseReportChatViewModel.onMessageEvent((CaseReportChatViewModel) this.target, objArr);
        break;
      case 3:
        CaseReportChatViewModel.onReadInfoEvent((CaseReportChatViewModel) this.target, objArr);
        break;
      default:
        SocketHandler.handleMessageReceived((SocketHandler) this.target, objArr);
        break;
    }
  }
}
