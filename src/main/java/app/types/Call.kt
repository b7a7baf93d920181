package app.types

/** The call that every `*Api` interface method returns; callers enqueue it with a [app.netbase.callback.BaseCallback]. */
typealias Call<T> = retrofit2.Call<T>
