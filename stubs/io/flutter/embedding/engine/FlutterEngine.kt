// Stand-in for Flutter's engine: no Dart runs here, it only holds the channels' messenger.
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
  val dartExecutor = DartExecutor()

  class DartExecutor {
    val binaryMessenger = BinaryMessenger()
  }
}
