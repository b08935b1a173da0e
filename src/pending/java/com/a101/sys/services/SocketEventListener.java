/*
 * Routes a socket event to one of three SocketHandler methods chosen by the kind given at
 * construction, passing the event arguments unchanged.
 */
package com.a101.sys.services;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    // Selects which socket handler receives the event
    public final int kind;

    public SocketEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object[] args) {
        // Kind 0 means message and 1 means status; every other value falls through to
        // onSocketEvent.
        switch (this.kind) {
            case 0:
                SocketHandler.onSocketMessage(args);
                return;
            case 1:
                SocketHandler.onSocketStatus(args);
                return;
            default:
                SocketHandler.onSocketEvent(args);
                return;
        }
    }
}
