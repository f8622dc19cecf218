/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): starts
 * it alone (README), its HTTP port from the setting `eko.server.port` (8080 when unset), and prints
 * its address, the value for the program's setting `eko.server.url`.
 */
package com.syvavia.server

fun main() {
    val server = Server().start(System.getProperty("eko.server.port")?.toInt() ?: 8080)
    println("eko.server.url=${server.url} (MQTT broker ${server.brokerUrl}); Ctrl-C stops it")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
