// Bridge between the overlay's web page and the app. The app injects this script into the
// overlay WebView; the page talks to the app through window.WebViewBridge.
(function () {
  if (window.WebViewBridge) {
    return;
  }
  var listeners = {};
  var bridge = {
    // page -> app: an event name and optional metadata (an object, sent as a JSON string)
    send: function (event, metadata) {
      var message = { event: event };
      if (metadata !== undefined && metadata !== null) {
        message.metadata = typeof metadata === 'string' ? metadata : JSON.stringify(metadata);
      }
      window.WebViewBridgeAndroid.send(JSON.stringify(message));
    },
    // app -> page: a JSON string {"event": ..., "metadata": ...}
    onMessage: function (text) {
      var message = JSON.parse(text);
      var handlers = (listeners[message.event] || []).concat(listeners['*'] || []);
      for (var i = 0; i < handlers.length; i++) {
        handlers[i](message.metadata, message.event);
      }
    },
    on: function (event, handler) {
      (listeners[event] = listeners[event] || []).push(handler);
    },
    off: function (event, handler) {
      var list = listeners[event] || [];
      var index = list.indexOf(handler);
      if (index >= 0) {
        list.splice(index, 1);
      }
    }
  };
  window.WebViewBridge = bridge;
  bridge.send('bridge.ready');
})();
