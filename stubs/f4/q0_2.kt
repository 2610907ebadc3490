// Adapter: f4.q0_2 is kotlinx.coroutines.Job (kotlinx-coroutines-core): the launched job, handed on by delegation.
package f4

import kotlinx.coroutines.Job

class q0_2(job: Job) : Job by job
