<p>You get this email because you subscribed to these alerts. To stop them, unsubscribe from your alerts page.</p>
