// Adapter: T2.b_2 is com.google.gson.annotations.SerializedName (gson).
package T2

typealias b_2 = com.google.gson.annotations.SerializedName
