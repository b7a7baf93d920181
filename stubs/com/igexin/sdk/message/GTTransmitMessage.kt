// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTTransmitMessage (served by no registry): a pushed
// message as GTIntentService.onReceiveMessageData hands it over; the app reads its payload.
package com.igexin.sdk.message

class GTTransmitMessage(val payload: ByteArray)
